/*
 * Seven no-argument editor events; MatrixDisplayFragment handles them all through
 * SolveView.SolveDisplay.
 */
package casio.solve;

public interface SolveListener {
    void onClear();

    void onMove();

    void onMatrixRedo();

    void onRefresh();

    void onScroll();

    void onSelect();

    void onMatrixUndo();
}
