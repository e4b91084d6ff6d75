/*
 * Models a regular polygon centered on the Shape position, defined by a side count and a side
 * length. The vertex angle, circumradius and inradius come from closed formulas. Draw,
 * isPointInside and isIntersecting all rebuild the outline the same way: start at the vertex one
 * circumradius right of the center, head at 180 minus half the vertex angle, and turn by 180 minus
 * the vertex angle for each next side. Containment casts horizontal rays against those sides, and
 * intersection counts how many vertices of each polygon fall inside the other.
 */
package seldanix.shapes;

import processing.core.PApplet;

public class RegularPolygon extends Shape {

    private double sideLength;
    private int numSides;

    public RegularPolygon() {
        super(0, 0);
        // The default is a triangle with sides 100 long.
        sideLength = 100;
        numSides = 3;
    }

    public RegularPolygon(double x, double y, int numSides,
            double sideLength) {
        super(x, y);
        this.sideLength = sideLength;
        this.numSides = numSides;
    }

    @Override
    public void draw(PApplet drawer) {
        drawer.push();
        drawer.strokeWeight(getStrokeWeight());
        drawer.stroke(getStrokeColor().getRed(), getStrokeColor().getGreen(),
                getStrokeColor().getBlue());

        // For a square with side 100, the vertex angle is 90, so the first side heads at 135
        // degrees from the vertex (x + 70.71, y).
        double theta = 180 - (calcVertexAngle() / 2);
        Line side1 = Line.constructLineFromAngle(getX() + calcCR(), getY(),
                theta, sideLength);
        side1.draw(drawer);
        double endPointX = side1.getX2();
        double endPointY = side1.getY2();

        // Side1 is already one side, so numSides - 1 more close the outline. A square turns 90
        // degrees each time, heading 225, 315 and then 405, which is 45.
        for (int counter = 1; counter <= numSides - 1; counter++) {

            Line sideAfter = Line.constructLineFromAngle(endPointX, endPointY,
                    theta + (180 - calcVertexAngle()) * counter, sideLength);
            endPointX = sideAfter.getX2();
            endPointY = sideAfter.getY2();
            sideAfter.draw(drawer);
        }

        drawer.pop();
    }

    public String toString() {
        return ("sideLength: " + sideLength + "numSides: " + numSides
                + "Area: " + getArea() + "Perimeter: " + getPerimeter()
                + "Vertex Angle: " + calcVertexAngle() + "Circumradius: "
                + calcCR() + "Inscribed Radius: " + calcIR());
    }

    public boolean isIntersecting(Shape shape) {
        // Any argument that is not a RegularPolygon throws ClassCastException here.
        RegularPolygon other = (RegularPolygon) shape;

        Line side1 = Line.constructLineFromAngle(getX() + calcCR(), getY(),
                (180 - (calcVertexAngle() / 2)), sideLength);
        double endPointX = side1.getX2();
        double endPointY = side1.getY2();
        double pointInside = 0;
        double pointOutside = 0;
        // Visits numSides vertices, starting at the end of side1. Each heading uses counter + 1
        // because side1 already used the first heading.
        for (int counter = 0; counter <= numSides - 1; counter++) {
            if (other.isPointInside(endPointX, endPointY)) {
                pointInside++;
            }
            if (!other.isPointInside(endPointX, endPointY)) {
                pointOutside++;
            }

            Line side = Line.constructLineFromAngle(endPointX,
                    endPointY,
                    (180 - (calcVertexAngle() / 2))
                            + (180 - calcVertexAngle()) * (counter + 1),
                    sideLength);
            endPointX = side.getX2();
            endPointY = side.getY2();
        }

        // Repeats the same walk for the other polygon, testing each of its vertices against this
        // one.
        Line otherSide1 = Line.constructLineFromAngle(
                other.getX() + other.calcCR(), other.getY(),
                (180 - (other.calcVertexAngle() / 2)),
                other.sideLength);

        double endPointX2 = otherSide1.getX2();
        double endPointY2 = otherSide1.getY2();

        for (int counter = 0; counter <= other.numSides - 1; counter++) {

            if (isPointInside(endPointX2, endPointY2)) {
                pointInside++;
            }
            if (!isPointInside(endPointX2, endPointY2)) {
                pointOutside++;
            }

            Line otherSide = Line.constructLineFromAngle(endPointX2,
                    endPointY2,
                    (180 - (other.calcVertexAngle() / 2))
                            + (180 - other.calcVertexAngle()) * (counter + 1),
                    other.sideLength);
            endPointX2 = otherSide.getX2();
            endPointY2 = otherSide.getY2();
        }

        // True only when the tested vertices of both polygons include at least one inside and at
        // least one outside. All inside or all outside gives false.
        if (pointInside > 0 && pointOutside > 0) {
            return true;
        }
        return false;
    }

    // Counts sides crossed by horizontal rays going right and left from the point.
    @Override
    public boolean isPointInside(double x, double y) {
        double theta = 180 - (calcVertexAngle() / 2);
        Line side1 = Line.constructLineFromAngle(getX() + calcCR(), getY(),
                theta, sideLength);
        double endPointX = side1.getX2();
        double endPointY = side1.getY2();
        double rightSideCounter = 0;
        double leftSideCounter = 0;

        // Rebuilds sides 2 through numSides. Side1 gets no pass of its own; it is rechecked in
        // every pass alongside the current side.
        for (int counter = 1; counter <= numSides - 1; counter++) {
            Line side = Line.constructLineFromAngle(endPointX, endPointY,
                    theta + (180 - calcVertexAngle()) * counter, sideLength);
            endPointX = side.getX2();
            endPointY = side.getY2();

            // Coordinates are truncated to int, toward zero, before the crossing tests, so 2.9
            // becomes 2 and -2.9 becomes -2.
            double X1 = (int) side.getX();
            double X2 = (int) side.getX2();
            double Y1 = (int) side.getY();
            double Y2 = (int) side.getY2();

            // The right ray runs from the point to Integer.MAX_VALUE at the same height. A hit on
            // the current side or on side1 adds one.
            if (new Line((int) x, (int) y, Integer.MAX_VALUE, (int) y)
                    .isIntersecting(new Line(X1, Y1, X2, Y2))
                    || new Line(x, y, Integer.MAX_VALUE, (int) y).isIntersecting(new Line(
                            (int) side1.getX(), (int) side1.getY(), (int) side1.getX2(),
                            (int) side1.getY2()))) {
                rightSideCounter++;

            }

            // The left ray starts at Integer.MIN_VALUE, as the right one ends at Integer.MAX_VALUE.
            if (new Line(Integer.MIN_VALUE, (int) y, (int) x, (int) y).isIntersecting(new Line(X1, Y1, X2, Y2))
                    || new Line(Integer.MIN_VALUE, (int) y, (int) x, (int) y).isIntersecting(new Line((int)
                            side.getX2(), (int) side.getY2(), (int) side.getX(),
                            (int) side.getY()))) {
                leftSideCounter++;
            }

        }
        // No parity is taken: at least one crossing to the right and one to the left makes the
        // point inside, whatever the totals are.
        if (rightSideCounter > 0 && leftSideCounter > 0) {
            return true;
        }
        return false;
    }

    @Override
    public double getPerimeter() {
        return (numSides * sideLength);
    }

    @Override
    public double getArea() {
        // Computes n * CR^2 * sin(2 pi / n) / 2. A square with side 100 has CR 70.71 and area 0.5
        // * 4 * 5000 * 1 = 10000.
        return (.5) * numSides * Math.pow(calcCR(), 2)
                * Math.sin((2 * Math.PI) / numSides);
    }

    /**
     * Draws both circles unfilled on the polygon center, with radius calcIR and calcCR, so the
     * outline lies between them.
     */
    public void drawBoundingCircles(PApplet drawer) {
        drawer.push();
        Circle circumCircle = new Circle(getX(), getY(), calcCR());
        Circle inscribedCircle = new Circle(getX(), getY(), calcIR());
        inscribedCircle.setFillState(false);
        inscribedCircle.draw(drawer);
        circumCircle.setFillState(false);
        circumCircle.draw(drawer);
        drawer.pop();
    }

    public double calcVertexAngle() {
        // A triangle gives 60, a square 90 and a hexagon 120.
        return (numSides - 2) * 180.0 / numSides;
    }

    public int getNumSides() {
        return numSides;
    }

    public double getSideLength() {
        return sideLength;
    }

    public double calcCentralAngle() {
        // Four sides give 90.
        return 360.0 / numSides;
    }

    public double calcCR() {
        // Half the side over sin(pi / n). Side 100 with 4 sides gives 50 / 0.7071, about 70.71.
        return (.5) * sideLength * ((1) / (Math.sin(Math.PI / numSides)));
    }

    public double calcIR() {
        // Half the side over tan(pi / n). Side 100 with 4 sides gives 50 / 1 = 50.
        return (.5) * sideLength * ((1) / (Math.tan(Math.PI / numSides)));
    }

}
