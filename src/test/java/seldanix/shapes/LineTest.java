package seldanix.shapes;

import static org.junit.Assert.assertEquals;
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
        assertTrue(new Line(5, 5, Integer.MAX_VALUE, 5).isIntersecting(new Line(50, 0, 50, 10)));

        Line fromAngle = Line.constructLineFromAngle(1, 2, 90, 3);
        assertEquals(1, fromAngle.getX2(), 1e-9);
        assertEquals(5, fromAngle.getY2(), 1e-9);
        assertTrue(fromAngle.isPointInside(1, 4));
        assertFalse(fromAngle.isPointInside(1, 6));
    }
}
