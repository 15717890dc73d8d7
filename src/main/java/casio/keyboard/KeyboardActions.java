/*
 * Declares two flag queries: whether the keyboard is read-only and expandable.
 */
package casio.keyboard;

public interface KeyboardActions {
    boolean isReadOnly();

    boolean isExpandable();
}
