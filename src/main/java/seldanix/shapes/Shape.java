/*
 * Holds the position and stroke settings that every shape shares, and declares the measuring,
 * hit-testing and drawing that each subclass must supply; draw is handed the PApplet to paint on
 * rather than keeping one.
 */
package seldanix.shapes;

import java.awt.Color;

import processing.core.PApplet;

/**
 * The base of every shape: a location (x, y) and the stroke that draw uses, black and 1 wide.
 */
public abstract class Shape {

    private double x;
    private double y;
    private float strokeWeight;
    private Color strokeColor;

    public Shape(double x, double y) {
        this.x = x;
        this.y = y;
        strokeWeight = 1;
        strokeColor = Color.BLACK;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public float getStrokeWeight() {
        return strokeWeight;
    }

    public Color getStrokeColor() {
        return strokeColor;
    }

    public abstract double getPerimeter();

    public abstract double getArea();

    public abstract boolean isPointInside(double x, double y);

    /**
     * The parameter is any Shape, but Line's version casts it to Line.
     */
    public abstract boolean isIntersecting(Shape shape);

    public abstract void draw(PApplet drawer);
}
