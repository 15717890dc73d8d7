package casio.layout.math;

/**
 * Told each time a box is refreshed, once its depth is known.
 */
public interface LayoutListener {
    void onLayout(LayoutBox box);
}
