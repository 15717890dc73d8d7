package casio.view;

public interface ScrollableView {
    /**
     * Lets callers test a target offset before calling smoothScrollTo.
     */
    boolean canScrollTo(int xOffset, int yOffset);

    int getWidth();

    int getScrollX();

    int getHeight();

    int getScrollY();

    void smoothScrollTo(int toX, int toY);

    /**
     * Scrolls all the way in a direction (View.FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT).
     */
    void scrollToDirection(int direction, int offset);
}
