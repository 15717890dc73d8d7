package casio.t.editor;

/**
 * Each action takes no arguments and returns nothing, so implementations report outcomes
 * themselves.
 */
public interface ActionHandler {
    /**
     * Handles the undo action
     */
    void onUndo();

    /**
     * Handles the redo action
     */
    void onRedo();

    /**
     * Handles the copy action
     */
    void onCopy();

    /**
     * Handles the paste action
     */
    void onPaste();

    /**
     * Handles the cut action
     */
    void onCut();

    /**
     * Select all
     */
    void onSelectAll();
}
