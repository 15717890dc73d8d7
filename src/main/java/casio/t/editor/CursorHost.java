package casio.t.editor;

/**
 * Interface for a view displaying a cursor.
 */
public interface CursorHost {
    /**
     * Determines whether the cursor is enabled.
     * 
     * @return true if the cursor is enabled, otherwise false
     */
    boolean isCursorEnabled();

    /**
     * Gets the current position of the cursor.
     * 
     * @return index of the cursor
     */
    int getCursorIndex();

    /**
     * Enables or disables the cursor.
     *
     * @param cursor true to enable the cursor
     */
    void setCursorEnable(boolean cursor);

    /**
     * Gets the cursor.
     * 
     * @return a cursor
     */
    Cursor getCursor();

    /**
     * Sets the cursor index.
     * 
     * @param index
     *            the new cursor index
     */
    void setCursorIndex(int index);
}
