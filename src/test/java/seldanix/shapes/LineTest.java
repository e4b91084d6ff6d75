/*
 * Checks segments that cross, that touch at an end, that lie apart, that run parallel, and one
 * that is very long.
 */
package seldanix.shapes;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The segment rules that RegularPolygon's walks and ray tests rest on.
 */
public class LineTest {

    @Test
    public void segmentsCrossingOrTouchingIntersectAndParallelOnesDoNot() {
        Line line = new Line(0, 0, 10, 10);
        assertTrue(line.isIntersecting(new Line(0, 10, 10, 0)));
        assertTrue(line.isIntersecting(new Line(10, 10, 20, 0)));
        assertFalse(line.isIntersecting(new Line(0, 30, 30, 0)));
        assertFalse(line.isIntersecting(new Line(0, 1, 10, 11)));
        // Here t is 45 / (Integer.MAX_VALUE - 5), tiny but positive, and u is 0.5, so the long
        // segment still counts.
        assertTrue(new Line(5, 5, Integer.MAX_VALUE, 5).isIntersecting(new Line(50, 0, 50, 10)));
    }
}
