/*
 * Checks rectangles whose width and height may be negative, meaning they extend left or up from
 * the corner. It checks that measurements use the absolute sizes, that point and crossing tests
 * hold from any corner, that resizing keeps the signs, and that drawing follows them.
 */
package seldanix.shapes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;

import org.junit.Test;

import processing.core.PApplet;

/**
 * A rectangle with signed sizes measured, tested, resized and drawn.
 */
public class RectangleTest {

    @Test
    public void measuresFlippedSizesAsPositive() {
        Rectangle rectangle = new Rectangle(0, 0, -5, -10);
        assertEquals(30, rectangle.getPerimeter(), 1e-9);
        assertEquals(50, rectangle.getArea(), 1e-9);
        assertEquals(Math.sqrt(125), rectangle.getDiagonal(), 1e-9);
        assertFalse(rectangle.isAlsoSquare());
        assertTrue(new Rectangle(0, 0, -4, 4).isAlsoSquare());
        assertTrue(rectangle.toString().contains("\nPerimeter: 30.0\nArea: 50.0"));
        // Sizes 6 and 10 give 2 × (6 + 10) = 32.
        assertEquals(32, new Rectangle(10, 10, -6, 10).getPerimeter(), 1e-9);
    }

    @Test
    public void pointInsideForEverySignWithEdgesInclusive() {
        // signX and signY take only -1 and 1, covering all four directions; the points use the
        // same signs, so each case lies in the same relative spot.
        for (int signX = -1; signX <= 1; signX += 2) {
            for (int signY = -1; signY <= 1; signY += 2) {
                Shape rectangle = new Rectangle(10, 10, 10 * signX, 10 * signY);
                assertTrue(rectangle.isPointInside(10 + 5 * signX, 10 + 5 * signY));
                assertTrue(rectangle.isPointInside(10 + 10 * signX, 10 + 10 * signY));
                // One unit behind the corner's edge, and one unit past the far edge, must both be
                // outside.
                assertFalse(rectangle.isPointInside(10 - signX, 10 + 5 * signY));
                assertFalse(rectangle.isPointInside(10 + 5 * signX, 10 + 11 * signY));
            }
        }
    }

    @Test
    public void overlappingCrossingAndEdgeSharingRectanglesIntersect() {
        Rectangle rectangle = new Rectangle(0, 0, 10, 10);
        assertTrue(rectangle.isIntersecting(new Rectangle(5, 5, 10, 10)));
        // This tall thin rectangle crosses two edges without either rectangle having a corner
        // inside the other.
        assertTrue(rectangle.isIntersecting(new Rectangle(3, -5, 4, 20)));
        assertTrue(rectangle.isIntersecting(new Rectangle(10, 0, 10, 10)));
        assertFalse(rectangle.isIntersecting(new Rectangle(20, 20, 5, 5)));
        // One rectangle wholly inside the other, with no edges meeting, is expected not to
        // intersect from either side.
        assertFalse(rectangle.isIntersecting(new Rectangle(2, 2, 3, 3)));
        assertFalse(new Rectangle(2, 2, 3, 3).isIntersecting(rectangle));

        // The same rectangles given from other corners.
        assertTrue(new Rectangle(10, 0, -10, 10).isIntersecting(new Rectangle(5, 15, 10, -10)));
        assertTrue(new Rectangle(10, 10, -10, -10).isIntersecting(new Rectangle(15, 15, -10, -10)));
        assertFalse(new Rectangle(10, 0, -10, 10).isIntersecting(new Rectangle(25, 25, -5, -5)));
    }

    @Test
    public void resizesKeepingSizesSigned() {
        Rectangle rectangle = new Rectangle(10, 10, 1, 1);
        // Width becomes 4 - 10 = -6 and height 10, so x spans 4 to 10 and the area is 60.
        rectangle.setOtherCorner(4, 20);
        assertEquals(60, rectangle.getArea(), 1e-9);
        assertTrue(rectangle.isPointInside(5, 15));
        assertFalse(rectangle.isPointInside(11, 15));

        rectangle.setWidth(3);
        rectangle.setHeight(-4);
        // Width 3 and height -4 span x 10 to 13 and y 6 to 10, with a diagonal of 5.
        assertEquals(5, rectangle.getDiagonal(), 1e-9);
        assertTrue(rectangle.isPointInside(12, 7));
    }

    @Test
    public void drawsNegativeWidthLeftOfTheOrigin() {
        Rectangle rectangle = new Rectangle(100, 50, -40, 30);
        rectangle.setFillColor(Color.BLUE);
        PApplet drawer = Canvas.open(0xFFFFFFFF);
        rectangle.draw(drawer);
        // x spans 60 to 100 and y 50 to 80, so x 80 is filled and x 120 is background.
        assertEquals(0x0000FF, Canvas.pixel(drawer, 80, 65));
        assertEquals(0xFFFFFF, Canvas.pixel(drawer, 120, 65));
    }
}
