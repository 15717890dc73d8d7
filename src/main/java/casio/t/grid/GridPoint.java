package casio.t.grid;

import android.graphics.Point;

import java.io.Serializable;

/**
 * Mutable, yet equals and hashCode read x and y, so a point changed while it is a HashMap key or
 * HashSet element can no longer be found.
 */
public class GridPoint implements Serializable {

    /**
     * The X coordinate of this point.
     */
    public int x;

    /**
     * The Y coordinate of this point.
     */
    public int y;

    public GridPoint() {
    }

    public GridPoint(int x, int y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Coordinates are copied, so later changes to the Android Point do not affect this one; a null
     * point throws NullPointerException.
     */
    public GridPoint(Point point) {
        this.x = point.x;
        this.y = point.y;
    }


    /**
     * Negates the value of this point.
     */
    public final void negate() {
        // Negating Integer.MIN_VALUE overflows and leaves that coordinate unchanged.
        this.x = -this.x;
        this.y = -this.y;
    }

    /**
     * Sets the X and Y coordinates of this point to the specified integer
     * value.
     *
     * @param x the new X coordinate of this {@code Point}
     * @param y the new Y coordinate of this {@code Point}
     */
    public void setPosition(int x, int y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Translates the coordinates of this point by a specified
     * amount.
     *
     * @param dx The amount to add to the X coordinate of this point
     * @param dy The amount to add to the Y coordinate of this point
     */
    public final void translate(int dx, int dy) {
        // Sums wrap around on int overflow without any error.
        this.x += dx;
        this.y += dy;
    }

    public final boolean matches(int x2, int y2) {
        return this.x == x2 && this.y == y2;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // The getClass comparison means a subclass instance never equals a plain GridPoint, which
        // keeps equals symmetric.
        if (obj == null || getClass() != obj.getClass()) return false;

        GridPoint point = (GridPoint) obj;

        if (x != point.x) return false;
        return y == point.y;
    }


    @Override
    public int hashCode() {
        // Example: point (2, 3) hashes to 31 * 2 + 3 = 65.
        int result = x;
        result = 31 * result + y;
        return result;
    }

    @Override
    public String toString() {
        return "Point(" +
                "" + x +
                ", " + y +
                ')';
    }

    private StackOverflowError buildError() {
        return null;
    }
}
