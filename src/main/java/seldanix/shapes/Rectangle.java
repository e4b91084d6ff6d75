package seldanix.shapes;

import java.awt.Color;

import processing.core.PApplet;

/**
 * The origin is one corner and width and height are signed, so the rectangle may extend left or up
 * from it. Methods take absolute values or normalize where the sign matters.
 */
public class Rectangle extends Shape {

    private double width;
    private double height;
    private boolean isFill;
    private Color fillColor;

    public Rectangle() {
        super(0, 0);
        width = 0;
        height = 0;
        isFill = true;
        fillColor = Color.WHITE;
    }

    public Rectangle(double startX, double startY,
            double width, double height) {
        super(startX, startY);
        this.width = width;
        this.height = height;
        isFill = true;
        fillColor = Color.WHITE;
    }

    @Override
    public double getPerimeter() {
        return 2 * Math.abs(width) + 2 * Math.abs(height);
    }

    @Override
    public double getArea() {
        // Accounts for flipped around rectangles
        // 5,10
        // 10 ,5
        // or
        // 10, 5
        // 5, 10
        // Area should still be 50, not -50
        double area = width * height;
        if (area < 0) {
            area *= -1;
        }
        return area;
    }

    @Override
    public boolean isPointInside(double x, double y) {
        // Each branch handles one sign combination of width and height. Edges are inclusive, so
        // boundary points count as inside.
        if (x >= getX() && x <= getX() + width && y >= getY()
                && y <= getY() + height) {
            return true;
        } else if (x <= getX() && x >= getX() + width
                && y >= getY() && y <= getY() + height) {
            return true;
        } else if (x >= getX() && x <= getX() + width
                && y <= getY() && y >= getY() + height) {
            return true;
        } else if (x <= getX() && x >= getX() + width
                && y <= getY() && y >= getY() + height) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isIntersecting(Shape shape) {
        // Only Rectangle arguments are accepted; any other Shape throws ClassCastException here.
        Rectangle other = (Rectangle) shape;

        // Convert first rectangle into correctly formatted variables
        double leftX = getX();
        double topY = getY();
        double newWidth = width;
        double newHeight = height;

        // Convert second rectangle into correctly formatted variables
        double otherLeftX = other.getX();
        double otherTopY = other.getY();
        double otherNewWidth = other.width;
        double otherNewHeight = other.height;

        // Set variables up for first rectangle, variables are called
        // "new" because things are shifted to logically make sense.

        // Case 1:
        /***********************************************************************
         * -width -height |_________★ <-- 5,5 |5,5
         **********************************************************************/
        if (width < 0 && height < 0) {
            // Each case moves the corner to the top-left and makes the sizes positive. A width or
            // height of exactly 0 matches no case, so the raw values set above are kept.
            leftX = getX() + width;
            topY = getY() + height;
            newWidth = width * -1;
            newHeight = height * -1;
        }
        // Case 2:
        /***********************************************************************
         * -width height |★_________ <-- 10, 5 | 5,10
         **********************************************************************/
        else if (width < 0 && height > 0) {
            leftX = getX() + width;
            topY = getY();
            newWidth = width * -1;
        }
        // Case 3:
        /***********************************************************************
         * width -height | 10,20 _________|<-- ★
         **********************************************************************/
        else if (width > 0 && height < 0) {
            leftX = getX();
            topY = getY() + height;
            newHeight = height * -1;
        }
        // Case 4: Nothing has to be changed
        /***********************************************************************
         * width height ★5,5 ____|<-- 20,20
         **********************************************************************/
        else if (width > 0 && height > 0) {
            leftX = getX();
            topY = getY();
        }

        // Set up variables for second rectangle
        // Case 1:
        /***********************************************************************
         * -width -height |_________★ <-- 5,5 |5,5
         **********************************************************************/
        if (other.width < 0 && other.height < 0) {
            // Same normalization for the second rectangle, with the same zero-size behavior.
            otherLeftX = other.getX() + other.width;
            otherTopY = other.getY() + other.height;
            otherNewWidth = other.width * -1;
            otherNewHeight = other.height * -1;
        }
        // Case 2:
        /***********************************************************************
         * -width height |★_________ <-- 10, 5 | 5,10
         **********************************************************************/
        else if (other.width < 0 && other.height > 0) {
            otherLeftX = other.getX() + other.width;
            otherTopY = other.getY();
            otherNewWidth = other.width * -1;
        }
        // Case 3:
        /***********************************************************************
         * width -height | 10,20 _________|<-- ★
         **********************************************************************/
        else if (other.width > 0 && other.height < 0) {
            otherLeftX = other.getX();
            otherTopY = other.getY() + other.height;
            otherNewHeight = other.height * -1;
        }
        // Case 4: Nothing has to be changed
        /***********************************************************************
         * width height ★5,5 ____|<-- 20,20
         **********************************************************************/
        else if (other.width > 0 && other.height > 0) {
            otherLeftX = other.getX();
            otherTopY = other.getY();
        }

        // Figure out edge positions using rectangle 1 as reference

        // x correct to right of all x of left
        if (otherLeftX >= leftX && otherLeftX <= leftX + newWidth
                && otherLeftX + otherNewWidth >= leftX + newWidth) {
            // The four x-branches form an else-if chain, so only the first horizontal arrangement
            // that matches is checked vertically. In order they are: other's left edge inside and
            // extending past the right, other's right edge inside and extending past the left,
            // other spanning the whole width, and other lying within the width. Comparisons are
            // inclusive, so rectangles that only share an edge count as intersecting.
            if (otherTopY <= topY
                    && otherTopY + otherNewHeight <= topY + newHeight
                    && otherTopY + otherNewHeight >= topY) {
                // Bottom right corner of second is inside first
                return true;
            } else if (otherTopY >= topY && otherTopY <= topY + newHeight) {
                // Top right corner of the second is inside first
                return true;
            } else if (otherTopY <= topY
                    && otherTopY + otherNewHeight >= topY + newHeight) {
                // Case when top and bottom go past the top and bottom of first
                return true;
            }

            // x correction to left of all x of right
        } else if (otherLeftX <= leftX
                && otherLeftX + otherNewWidth <= leftX + newWidth
                && otherLeftX + otherNewWidth >= leftX) {
            if (otherTopY <= topY
                    && otherTopY + otherNewHeight <= topY + newHeight
                    && otherTopY + otherNewHeight >= topY) {
                // Bottom right corner of second is inside first
                return true;
            } else if (otherTopY >= topY && otherTopY <= topY + newHeight) {
                // Top right corner of the second is inside first
                return true;
            } else if (otherTopY <= topY
                    && otherTopY + otherNewHeight >= topY + newHeight) {
                // Case when top and bottom go past the top and bottom of first
                return true;
            }
        }
        // Case x correction on left going past right
        else if (otherLeftX <= leftX
                && otherLeftX + otherNewWidth >= leftX + newWidth) {
            if (otherTopY <= topY
                    && otherTopY + otherNewHeight <= topY + newHeight
                    && otherTopY + otherNewHeight >= topY) {
                // Bottom right corner of second is inside first
                return true;
            } else if (otherTopY >= topY && otherTopY <= topY + newHeight) {
                // Top right corner of the second is inside first
                return true;
            }
        }
        // Case x on right going past all the way to the left
        else if (otherLeftX >= leftX && otherLeftX <= leftX + newWidth
                && otherLeftX + otherNewWidth <= leftX + newWidth) {
            if (otherTopY <= topY
                    && otherTopY + otherNewHeight <= topY + newHeight
                    && otherTopY + otherNewHeight >= topY) {
                // Bottom right corner of second is inside first
                return true;
            } else if (otherTopY >= topY
                    && otherTopY <= topY + newHeight
                    && otherTopY + otherNewHeight >= topY + newHeight) {
                // Top right corner of the second is inside first
                return true;
            } else if (otherTopY <= topY
                    && otherTopY + otherNewHeight >= topY + newHeight) {
                // Case when top and bottom go past the top and bottom of first
                return true;
            }
        }
        // Reached when no horizontal arrangement matched, or the matching one found no vertical
        // overlap.
        return false;
    }

    public double getDiagonal() {
        // Squaring removes the sign, so width 3 and height -4 give 5.
        return Math.sqrt(Math.pow(width, 2) + Math.pow(height, 2));
    }

    public boolean isAlsoSquare() {
        // Compares absolute sizes, so a flipped rectangle can still be a square. The tolerance
        // absorbs floating-point error from setOtherCorner.
        if (Math.abs(Math.abs(height) - Math.abs(width)) <= .0000000001) {
            return true;
        } else {
            return false;
        }
    }

    public void setOtherCorner(double x, double y) {
        // Sizes stay signed. Origin (10,10) and corner (4,20) give width -6 and height 10.
        width = x - getX();
        height = y - getY();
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
        drawer.rect((float) getX(), (float) getY(), (float) width, (float) height);
        drawer.pop();
    }

    public void setFillState(boolean isFill) {
        this.isFill = isFill;
    }

    public void setFillColor(Color fillColor) {
        this.fillColor = fillColor;
    }

    public void setWidth(double width) {
        this.width = width;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    public String toString() {
        return "Height: " + height + "\nWidth: " + width
                + "\nX: " + getX() + "\nY: " + getY() + "\nPerimeter: "
                + getPerimeter() + "\nArea: " + getArea() + "\nDiagonalLength:"
                + getDiagonal() + "\nIs A Square?" + isAlsoSquare();
    }
}
