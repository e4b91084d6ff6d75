/*
 * Builds a windowless drawing target for tests and reads pixels back, so shapes can be drawn and
 * then checked by colour.
 */
package seldanix.shapes;

import processing.awt.PGraphicsJava2D;
import processing.core.PApplet;

/**
 * Test helper: a real PApplet whose graphics are an offscreen Java2D surface, with no window.
 */
final class Canvas {

    private Canvas() {
    }

    /** Returns a drawer that is ready to draw, on a background of the given colour. */
    static PApplet open(int background) {
        PApplet drawer = new PApplet();
        PGraphicsJava2D graphics = new PGraphicsJava2D();
        graphics.setParent(drawer);
        graphics.setPrimary(false);
        graphics.setSize(200, 200);
        // Pointing the applet's g at this surface makes its drawing calls, such as background,
        // land here.
        drawer.g = graphics;
        graphics.beginDraw();
        drawer.background(background);
        return drawer;
    }

    /** Returns the pixel at (x, y) as 0xRRGGBB. */
    static int pixel(PApplet drawer, int x, int y) {
        // The mask drops the alpha byte.
        return drawer.get(x, y) & 0xFFFFFF;
    }
}
