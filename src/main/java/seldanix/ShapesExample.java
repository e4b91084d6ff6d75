/*
 * Opens a 600 by 400 Processing window, builds two circles, a rectangle and a hexagon once, prints
 * each shape's text once, then redraws them all on white every frame. PApplet calls settings, then
 * setup, then draw repeatedly, so the fields set in setup are always filled before draw reads
 * them.
 */
package seldanix;

import java.awt.Color;

import processing.core.PApplet;
import seldanix.shapes.Circle;
import seldanix.shapes.Rectangle;
import seldanix.shapes.RegularPolygon;
import seldanix.shapes.Shape;

/**
 * A short example sketch: draws each shape in a window and prints its measurements once.
 */
public class ShapesExample extends PApplet {

    private Circle filledCircle;
    private Circle outlineCircle;
    private Rectangle rectangle;
    private RegularPolygon hexagon;

    public static void main(String[] args) {
        PApplet.main(ShapesExample.class.getName());
    }

    @Override
    public void settings() {
        size(600, 400);
    }

    @Override
    public void setup() {
        filledCircle = new Circle(100, 100, 60);
        filledCircle.setFillColor(Color.ORANGE);
        outlineCircle = new Circle(250, 100, 50);
        outlineCircle.setFillState(false);
        // The negative width is kept as given; the tests expect such a rectangle to extend left of
        // its corner, here from x 250 to 70.
        rectangle = new Rectangle(250, 220, -180, 120);
        hexagon = new RegularPolygon(440, 250, 6, 80);
        for (Shape shape : new Shape[] {filledCircle, outlineCircle, rectangle, hexagon}) {
            println(shape.toString());
        }
    }

    @Override
    public void draw() {
        background(255);
        filledCircle.draw(this);
        outlineCircle.draw(this);
        rectangle.draw(this);
        hexagon.draw(this);
        hexagon.drawBoundingCircles(this);
    }
}
