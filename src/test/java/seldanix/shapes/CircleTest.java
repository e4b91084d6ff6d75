/*
 * Checks a circle's measurements, its text form, its inclusive rim for points, when two circles
 * count as meeting or tangent, the chord length rules, both ways of resizing, and its filled and
 * outline drawing on an offscreen canvas.
 */
package seldanix.shapes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.awt.Color;

import org.junit.Test;

import processing.core.PApplet;

/**
 * A circle measured, tested against points and circles, resized and drawn.
 */
public class CircleTest {

    @Test
    public void measuresPerimeterAndArea() {
        Shape circle = new Circle(1, 2, 3);
        assertEquals(6 * Math.PI, circle.getPerimeter(), 1e-9);
        assertEquals(9 * Math.PI, circle.getArea(), 1e-9);
        assertTrue(circle.toString().startsWith("Radius: 3.0\nXCenter: 1.0\nYCenter: 2.0"));
    }

    @Test
    public void rimCountsAsInside() {
        Shape circle = new Circle(0, 0, 5);
        assertTrue(circle.isPointInside(0, 0));
        // (3, 4) lies exactly 5 from the centre, on the rim; (3.01, 4) lies about 5.006 away.
        assertTrue(circle.isPointInside(3, 4));
        assertFalse(circle.isPointInside(3.01, 4));
    }

    @Test
    public void crossingAndTouchingCirclesIntersect() {
        Circle circle = new Circle(0, 0, 5);
        Circle crossing = new Circle(6, 0, 5);
        Circle touching = new Circle(10, 0, 5);
        Circle touchingInside = new Circle(2, 0, 3);
        assertTrue(circle.isIntersecting(crossing));
        assertTrue(circle.isIntersecting(touching));
        // Centres 2 apart with radii 5 and 3 touch from inside, since 5 - 3 = 2; Circle(1, 0, 3)
        // is 1 apart, wholly inside without touching, so it must not count.
        assertTrue(circle.isIntersecting(touchingInside));
        assertFalse(circle.isIntersecting(new Circle(1, 0, 3)));
        assertFalse(circle.isIntersecting(new Circle(20, 0, 5)));

        // Only the touch from outside is expected to be tangent.
        assertTrue(circle.isTangent(touching));
        assertFalse(circle.isTangent(touchingInside));
        assertFalse(circle.isTangent(crossing));
    }

    @Test
    public void chordNeedsBothEndsOnTheRim() {
        Circle circle = new Circle(0, 0, 5);
        // Both ends are on the rim and 6 apart; moving either end's y to 4.1 puts it off the rim.
        assertEquals(6, circle.getChordLength(3, 4, -3, 4), 1e-9);
        assertThrows(IllegalArgumentException.class, () -> circle.getChordLength(3, 4.1, -3, 4));
        assertThrows(IllegalArgumentException.class, () -> circle.getChordLength(3, 4, -3, 4.1));
    }

    @Test
    public void resizesByRadiusAndByPoint() {
        Circle circle = new Circle(0, 0, 1);
        // The point (3, 4) is 5 from the centre, so the radius becomes 5 and the perimeter 10π.
        circle.setRadiusWithPoint(3, 4);
        assertEquals(10 * Math.PI, circle.getPerimeter(), 1e-9);
        circle.setRadius(2);
        assertEquals(4 * Math.PI, circle.getArea(), 1e-9);
    }

    @Test
    public void drawsFilledOrOnlyTheRim() {
        Circle circle = new Circle(100, 100, 40);
        circle.setFillColor(Color.RED);
        PApplet drawer = Canvas.open(0xFFFFFFFF);
        circle.draw(drawer);
        assertEquals(0xFF0000, Canvas.pixel(drawer, 100, 100));
        // The mask tolerates antialiasing, so any dark pixel on the rim at radius 40 passes.
        assertEquals(0x000000, Canvas.pixel(drawer, 140, 100) & 0xF0F0F0);

        circle.setFillState(false);
        drawer = Canvas.open(0xFFFFFFFF);
        circle.draw(drawer);
        assertEquals(0xFFFFFF, Canvas.pixel(drawer, 100, 100));
        assertEquals(0x000000, Canvas.pixel(drawer, 140, 100) & 0xF0F0F0);
    }
}
