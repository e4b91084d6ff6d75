/*
 * Checks a regular polygon's measurements and circle radii, its point and overlap tests, and that
 * drawing gives closed outlines and hollow bounding circles. The expected points show the square
 * placed with a vertex pointing right, at (170.7, 100) for centre (100, 100).
 */
package seldanix.shapes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import processing.core.PApplet;

/**
 * A regular polygon measured, tested through Line, and drawn.
 */
public class RegularPolygonTest {

    private static final int BLUE = 0x0000FF;

    @Test
    public void measuresASquareAndAHexagon() {
        RegularPolygon square = new RegularPolygon(0, 0, 4, 100);
        assertEquals(10000, square.getArea(), 1e-6);
        assertEquals(400, square.getPerimeter(), 1e-9);
        // For side 100 the expected values equal 100 / (2 sin 45°) ≈ 70.71 and 100 / (2 tan 45°) =
        // 50.
        assertEquals(70.71, square.calcCR(), 0.01);
        assertEquals(50, square.calcIR(), 1e-9);
        assertEquals(90, square.calcVertexAngle(), 1e-9);
        assertTrue(square.toString().startsWith("sideLength: 100.0numSides: 4"));

        RegularPolygon hexagon = new RegularPolygon(0, 0, 6, 10);
        assertEquals(120, hexagon.calcVertexAngle(), 1e-9);
        assertEquals(60, hexagon.calcCentralAngle(), 1e-9);
    }

    @Test
    public void centreIsInsideAndPastTheCircumradiusIsOutside() {
        Shape square = new RegularPolygon(100, 100, 4, 100);
        assertTrue(square.isPointInside(100, 100));
        // 165 lies past the inradius 50 but before the vertex at 170.7, so it is inside only
        // because a vertex points this way; 175 is past that vertex.
        assertTrue(square.isPointInside(165, 100));
        assertFalse(square.isPointInside(175, 100));
        assertFalse(square.isPointInside(100, 175));

        // Points at x < 0, or whose left side lies below 0, count too.
        Shape triangle = new RegularPolygon();
        assertTrue(triangle.isPointInside(0, 0));
        assertTrue(triangle.isPointInside(10, 0));
        // With centre (0, 0) the diamond holds points whose |x| + |y| is under about 70.7, so (10,
        // 10) is inside.
        assertTrue(new RegularPolygon(0, 0, 4, 100).isPointInside(10, 10));
    }

    @Test
    public void overlappingPolygonsIntersectAndPolygonsApartDoNot() {
        Shape square = new RegularPolygon(200, 200, 4, 100);
        assertTrue(square.isIntersecting(new RegularPolygon(250, 200, 4, 100)));
        assertTrue(new RegularPolygon(250, 200, 6, 60).isIntersecting(square));
        assertFalse(square.isIntersecting(new RegularPolygon(500, 200, 4, 100)));
        // The big square reaches down only to y 270.7.
        assertFalse(square.isIntersecting(new RegularPolygon(129.3, 341.4, 4, 20)));
    }

    @Test
    public void drawsSidesThatCloseOnTheFirstVertex() {
        PApplet drawer = Canvas.open(0xFF0000FF);
        new RegularPolygon(100, 100, 4, 100).draw(drawer);
        // The midpoints of the four sides; the last side ends at (170.7, 100).
        assertNotEquals(BLUE, Canvas.pixel(drawer, 135, 135));
        assertNotEquals(BLUE, Canvas.pixel(drawer, 64, 135));
        assertNotEquals(BLUE, Canvas.pixel(drawer, 64, 64));
        assertNotEquals(BLUE, Canvas.pixel(drawer, 135, 64));
        // Only outlines are drawn, so the centre keeps the blue background.
        assertEquals(BLUE, Canvas.pixel(drawer, 100, 100));
    }

    @Test
    public void drawsBoundingCirclesAsOutlines() {
        PApplet drawer = Canvas.open(0xFF0000FF);
        new RegularPolygon(100, 100, 4, 100).drawBoundingCircles(drawer);
        // The inradius 50 and circumradius 70.7 put the circle edges near x 150 and 170; x 160,
        // between them, stays blue.
        assertEquals(0x000000, Canvas.pixel(drawer, 150, 100) & 0xF0F0F0);
        assertEquals(0x000000, Canvas.pixel(drawer, 170, 100) & 0xF0F0F0);
        assertEquals(BLUE, Canvas.pixel(drawer, 100, 100));
        assertEquals(BLUE, Canvas.pixel(drawer, 160, 100));
    }
}
