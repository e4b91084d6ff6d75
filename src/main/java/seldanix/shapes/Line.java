/*
 * Models a straight segment between two points as a Shape with no area, whose length serves as its
 * perimeter. Its point and crossing tests compare distances and solve the two segments' parametric
 * equations. The static factory turns a start point, an angle and a length into the end point.
 */
package seldanix.shapes;

import processing.core.PApplet;

/**
 * A segment from Shape's (x, y) to (x2, y2). Angles are in degrees, as in RegularPolygon.
 */
public class Line extends Shape {

    private double x2;
    private double y2;

    public Line(double x1, double y1, double x2, double y2) {
        super(x1, y1);
        this.x2 = x2;
        this.y2 = y2;
    }

    /**
     * With angle 90 and length 10 from (0, 0), cos gives about 0 and sin gives 1, so the end is
     * near (0, 10); on a Processing canvas y grows downward, so growing angles turn clockwise on
     * screen.
     */
    public static Line constructLineFromAngle(double x, double y, double angle,
            double length) {
        double radians = Math.toRadians(angle);
        return new Line(x, y, x + length * Math.cos(radians),
                y + length * Math.sin(radians));
    }

    public double getX2() {
        return x2;
    }

    public double getY2() {
        return y2;
    }

    @Override
    public double getPerimeter() {
        return Math.sqrt(Math.pow(x2 - getX(), 2) + Math.pow(y2 - getY(), 2));
    }

    @Override
    public double getArea() {
        return 0;
    }

    @Override
    public boolean isPointInside(double x, double y) {
        // On the segment when the distances to both ends add up to its length.
        return Math.abs(Math.sqrt(Math.pow(x - getX(), 2) + Math.pow(y - getY(), 2))
                + Math.sqrt(Math.pow(x2 - x, 2) + Math.pow(y2 - y, 2))
                - getPerimeter()) <= .000001;
    }

    @Override
    public boolean isIntersecting(Shape shape) {
        // Only another Line is accepted; any other Shape makes this cast throw ClassCastException.
        Line other = (Line) shape;
        // Solves getX() + t·dx = other.getX() + u·odx (and the same in y); both t and u must lie
        // in [0, 1], so touching ends count. Parallel segments have no single crossing: false.
        double dx = x2 - getX();
        double dy = y2 - getY();
        double odx = other.x2 - other.getX();
        double ody = other.y2 - other.getY();
        double denominator = dx * ody - dy * odx;
        if (denominator == 0) {
            return false;
        }
        double ex = other.getX() - getX();
        double ey = other.getY() - getY();
        // Example: (0,0)-(10,10) against (0,10)-(10,0) gives denominator -200, ex 0 and ey 10, so
        // t and u are both 0.5, the middle of each segment.
        double t = (ex * ody - ey * odx) / denominator;
        double u = (ex * dy - ey * dx) / denominator;
        return t >= 0 && t <= 1 && u >= 0 && u <= 1;
    }

    @Override
    public void draw(PApplet drawer) {
        // No stroke of its own: the caller's current stroke is used.
        drawer.line((float) getX(), (float) getY(), (float) x2, (float) y2);
    }
}
