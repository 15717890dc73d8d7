/*
 * Mutable set of display settings: seven boolean flags and a formatter, each changed through a
 * setter that returns the same instance so calls can be chained. equals and hashCode use only the
 * flags and the formatter; the stream, Long, Short and class loader fields play no part in them.
 * clone hands off to copy, which uses Object.clone for a shallow field-by-field copy, so a clone
 * shares the formatter and every other referenced object with its source.
 */
package casio.display2;

import casio.core.mode.Selectable;

import java.io.ByteArrayOutputStream;

public class DisplayOptions implements Cloneable {

    protected ByteArrayOutputStream outputStream;
    protected Long longValue;
    protected Short shortValue;

    private Selectable formatter;

    /**
     * Every flag starts false until its setter is called.
     */
    private boolean compact, showGrid, showAxes, wrapLines, autoScroll, soundOn, lockKeys;

    private ClassLoader classLoader;

    public DisplayOptions setFormatter(Selectable formatter) {
        this.formatter = formatter;
        return this;
    }

    public DisplayOptions setShowGrid(boolean showGrid) {
        this.showGrid = showGrid;
        return this;
    }

    public boolean isShowGrid() {
        return showGrid;
    }

    public DisplayOptions setShowAxes(boolean showAxes) {
        this.showAxes = showAxes;
        return this;
    }

    public boolean isShowAxes() {
        return showAxes;
    }

    public DisplayOptions setWrapLines(boolean wrapLines) {
        this.wrapLines = wrapLines;
        return this;
    }

    public boolean isWrapLines() {
        return wrapLines;
    }

    /**
     * Public callers cannot reach this since it stays protected; a null result comes from copy
     * when super.clone fails.
     */
    @Override
    protected Object clone() {
        return copy();
    }

    public DisplayOptions setAutoScroll(boolean autoScroll) {
        this.autoScroll = autoScroll;
        return this;
    }

    public boolean isAutoScroll() {
        return autoScroll;
    }

    public DisplayOptions setSoundOn(boolean soundOn) {
        this.soundOn = soundOn;
        return this;
    }

    public boolean isSoundOn() {
        return soundOn;
    }

    public DisplayOptions setLockKeys(boolean lockKeys) {
        this.lockKeys = lockKeys;
        return this;
    }

    public boolean isLockKeys() {
        return lockKeys;
    }

    public Selectable getFormatter() {
        return formatter;
    }

    public DisplayOptions setCompact(boolean compact) {
        this.compact = compact;
        return this;
    }

    public boolean isCompact() {
        return compact;
    }

    @Override
    public boolean equals(Object o) {
        // Same reference is equal without comparing any fields.
        if (this == o) return true;
        // instanceof also rejects null and accepts subclasses, so a subclass instance can equal a
        // plain DisplayOptions.
        if (!(o instanceof DisplayOptions)) return false;

        DisplayOptions that = (DisplayOptions) o;

        if (isShowGrid() != that.isShowGrid()) return false;
        if (isShowAxes() != that.isShowAxes()) return false;
        if (isWrapLines() != that.isWrapLines()) return false;
        if (isAutoScroll() != that.isAutoScroll()) return false;
        if (isSoundOn() != that.isSoundOn()) return false;
        if (isLockKeys() != that.isLockKeys()) return false;
        if (isCompact() != that.isCompact()) return false;
        // Null-safe formatter comparison: two null formatters count as equal, while null against
        // non-null does not.
        return getFormatter() != null ? getFormatter().equals(that.getFormatter()) : that.getFormatter() == null;

    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31 and int overflow wraps; with only showGrid true and
        // a null formatter the steps give 1, 31, 961, 29791, 923521, 28629151, 887503681 and then
        // 1742810335.
        int result = isShowGrid() ? 1 : 0;
        result = 31 * result + (isShowAxes() ? 1 : 0);
        result = 31 * result + (isWrapLines() ? 1 : 0);
        result = 31 * result + (isAutoScroll() ? 1 : 0);
        result = 31 * result + (isSoundOn() ? 1 : 0);
        result = 31 * result + (isLockKeys() ? 1 : 0);
        result = 31 * result + (getFormatter() != null ? getFormatter().hashCode() : 0);
        result = 31 * result + (isCompact() ? 1 : 0);
        return result;
    }

    // Shallow copy; yields null when cloning is not supported
    protected DisplayOptions copy() {
        try {
            return (DisplayOptions) super.clone();
        } catch (CloneNotSupportedException e) {
            // The stack trace is printed and then null is returned, so callers of copy or clone
            // must test for null.
            e.printStackTrace();
            return null;
        }
    }
}
