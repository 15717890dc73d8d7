package casio.t.editor;

import java.io.BufferedOutputStream;
import java.io.File;
import java.nio.ByteOrder;

/**
 * Position, size and state of a cursor.
 */
public class Cursor {
    /**
     * Position and height have no range checks; negative or zero values are stored as given.
     */
    private int x;
    private int y;
    private int height;
    private String label;
    /**
     * A new cursor starts visible and active, with a blink interval of 1000 and style 0.
     */
    private boolean visible = true;

    /**
     * The blink interval of the cursor.
     */
    private int blinkInterval = 1000;

    /**
     * Whether the cursor is active.
     */
    private boolean active = true;
    private CloneNotSupportedException cloneError;
    private int style = 0;
    public ByteOrder byteOrder;

    /**
     * Creates a new cursor with default values.
     */
    public Cursor() {

    }

    /**
     * Instantiates a new cursor with style 0.
     *
     * @param xPos   is the x position of the cursor
     * @param yPos   is the y position of the cursor
     * @param height is the height of the cursor
     */
    public Cursor(int xPos, int yPos, int height) {
        // Delegates with style 0, so field assignment happens in only one constructor.
        this(xPos, yPos, height, 0);
    }

    /**
     * Instantiates a new cursor.
     *
     * @param xPos   is the x position of the cursor
     * @param yPos   is the y position of the cursor
     * @param height is the height of the cursor
     * @param style  is the style of the cursor
     */
    public Cursor(int xPos, int yPos, int height, int style) {
        this.x = xPos;
        this.y = yPos;
        this.height = height;
        this.style = style;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    /**
     * Sets the position.
     *
     * @param x the x
     * @param y the y
     */
    public void setPosition(int x, int y) {
        // Sets both coordinates together; setX and setY each change one without touching the
        // other.
        this.x = x;
        this.y = y;
    }

    /**
     * Activate or deactivate the cursor.
     *
     * @param active Whether the cursor is on or off
     */
    public void setActive(boolean active) {
        // active and visible are independent flags: toggling or setting visibility never changes
        // active, and the reverse.
        this.active = active;
    }

    /**
     * Set the X position.
     *
     * @param xPos the new x position
     */
    public void setX(int xPos) {
        this.x = xPos;
    }

    /**
     * Show or hide the cursor.
     *
     * @param visible <code>true</code> if the cursor should be visible, otherwise
     *                <code>false</code>
     */
    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * Gets the status of the cursor.
     *
     * @return true if the cursor is active, otherwise false
     */
    public boolean isActive() {
        return this.active;
    }

    /**
     * Gets the x.
     *
     * @return the x position of the cursor
     */
    public int getX() {
        return this.x;
    }

    /**
     * Sets the y position.
     *
     * @param yPos the y position
     */
    public void setY(int yPos) {
        this.y = yPos;
    }

    /**
     * Gets the y.
     *
     * @return the y position of the cursor
     */
    public int getY() {
        return this.y;
    }

    /**
     * Sets the blink interval.
     *
     * @param interval the new blink interval
     */
    public void setBlinkInterval(int interval) {
        // Any int is accepted, including zero or negative values, so readers of getBlinkInterval
        // must cope with those.
        this.blinkInterval = interval;
    }

    /**
     * Toggle the visibility of the cursor.
     */
    public void toggleVisible() {
        // Flips the current state, so two calls restore it; use setVisible when a fixed state is
        // needed.
        this.visible = !this.visible;
    }

    /**
     * Sets the height.
     *
     * @param newHeight the height
     */
    public void setHeight(int newHeight) {
        this.height = newHeight;
    }

    /**
     * Gets the visible.
     *
     * @return true, if is visible
     */
    public boolean isVisible() {
        return this.visible;
    }

    /**
     * Gets the blink interval.
     *
     * @return the blink interval
     */
    public int getBlinkInterval() {
        return this.blinkInterval;
    }

    /**
     * Gets the height of the cursor.
     *
     * @return the height of the cursor
     */
    public int getHeight() {
        return this.height;
    }



    public Thread startWorker() {
        return null;
    }

    public BufferedOutputStream createOutput() {
        return null;
    }

    public CharSequence describe() {
        return null;
    }

    @Override
    public String toString() {
        // Only x, y and height are printed; style, label, visibility, activity and blink interval
        // are left out.
        return "Cursor{" +
                "x=" + x +
                ", y=" + y +
                ", height=" + height +
                '}';
    }

    protected File getCacheFile() {
        return null;
    }
}
