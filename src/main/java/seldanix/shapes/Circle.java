/*
 * Models a circle by its center, held by Shape and read through getX and getY, and a radius r.
 * Perimeter, area, point containment, overlap with another circle, chord length and tangency all
 * come from the distance formula. The radius can be set directly or from a point on the rim. Draw
 * renders the circle through Processing, using the stroke from Shape and its own fill settings,
 * which start as filled white.
 */
package seldanix.shapes;

import java.awt.Color;

import processing.core.PApplet;

public class Circle extends Shape {

    private double r;
    private boolean isFill;
    private Color fillColor;

    public Circle() {
        super(0, 0);
        r = 0;
        isFill = true;
        fillColor = Color.WHITE;
    }

    public Circle(double x, double y, double radius) {
        super(x, y);
        r = radius;
        isFill = true;
        fillColor = Color.WHITE;
    }

    @Override
    public double getPerimeter() {
        return 2 * Math.PI * r;
    }

    @Override
    public double getArea() {
        return Math.PI * Math.pow(r, 2);
    }

    /**
     * A point exactly on the rim, at distance r from the center, counts as inside.
     */
    @Override
    public boolean isPointInside(double x, double y) {
        if (Math.sqrt(Math.pow(getX() - x, 2) + Math.pow(getY() - y,
                2)) > r) {
            return false;
        }
        return true;
    }

    // Currently implemented to just check if circles are constructed
    // in a Tangential or Secant position.
    @Override
    public boolean isIntersecting(Shape shape) {
        // Any argument that is not a Circle throws ClassCastException here.
        Circle other = (Circle) shape;
        // True when the center distance d satisfies |r1 - r2| <= d <= r1 + r2. Radii 3 and 2 give
        // true at d = 5, where they touch, but false at d = 0.5, where one circle lies inside the
        // other without touching.
        if (Math.sqrt(Math.pow(getX() - other.getX(), 2)
                + Math.pow(getY() - other.getY(), 2)) <= other.r + r
                && Math.sqrt(Math.pow(getX() - other.getX(), 2) + Math
                        .pow(getY() - other.getY(),
                                2)) >= Math.abs(other.r - r)) {
            return true;
        }

        return false;
    }

    public double getChordLength(double x1, double y1, double x2,
            double y2) {
        // Both points must lie on the rim within a small tolerance, or IllegalArgumentException is
        // thrown. For center (0,0) and r = 5, the points (5,0) and (0,5) give sqrt(50), about
        // 7.07.
        if (Math.abs(Math.sqrt(Math.pow(getX() - x1, 2)
                + Math.pow(getY() - y1, 2)) - r) <= .00001
                && Math.abs(Math.sqrt(Math.pow(getX() - x2, 2)
                        + Math.pow(getY() - y2, 2)) - r) <= .000001) {
            return Math.sqrt(
                    Math.pow(x1 - x2, 2) + Math.pow(y1 - y2, 2));
        }
        throw new IllegalArgumentException();
    }

    public boolean isTangent(Circle other) {
        // Only outer tangency is detected: d must equal r1 + r2 within 0.000001, so circles
        // touching from inside return false.
        if (Math.abs(Math.sqrt(Math.pow(getX() - other.getX(), 2)
                + Math.pow(getY() - other.getY(), 2))
                - (other.r + r)) <= .000001) {
            return true;
        } else {
            return false;
        }
    }

    public void setRadiusWithPoint(double pointX, double pointY) {
        // Center (0,0) and point (3,4) give radius 5.
        r = Math.sqrt(
                Math.pow(getX() - pointX, 2) + Math.pow(getY() - pointY, 2));
    }

    public void setRadius(double radius) {
        r = radius;
    }

    @Override
    public void draw(PApplet drawer) {
        drawer.push();
        drawer.strokeWeight(getStrokeWeight());
        drawer.stroke(getStrokeColor().getRed(), getStrokeColor().getGreen(),
                getStrokeColor().getBlue());
        if (isFill == false) {
            drawer.noFill();
        } else {
            drawer.fill(fillColor.getRed(), fillColor.getGreen(), fillColor.getBlue());
        }
        // Processing's circle takes a diameter, hence r * 2.
        drawer.circle((float) getX(), (float) getY(), (float) r * 2);
        drawer.pop();
    }

    public void setFillState(boolean isFill) {
        this.isFill = isFill;
    }

    public void setFillColor(Color fillColor) {
        this.fillColor = fillColor;
    }

    public String toString() {
        return ("Radius: " + r + "\nXCenter: " + getX() + "\nYCenter: " + getY()
                + "\nCircumfrence: " + getPerimeter() + "\nArea: " + getArea());
    }

}
