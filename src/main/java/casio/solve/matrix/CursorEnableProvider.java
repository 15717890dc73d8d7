/*
 * Single boolean query reporting whether the cursor is enabled.
 */
package casio.solve.matrix;

public interface CursorEnableProvider {
    boolean isCursorEnabled();
}
