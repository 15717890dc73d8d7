/*
 * Base box of the math layout tree, following Android's View measure-then-layout cycle without
 * being a View. measure decides whether to call the onMeasure hook and records the specs; layout
 * stores the bounds and calls onLayout; subclasses override onMeasure, onLayout and draw. refresh
 * recomputes depth from the parent plus an offset and notifies listeners. A measurement cache is
 * dropped by layout, padding changes, invalidate, invalidateLayout and refresh, so the next
 * measure runs onMeasure again.
 */
package casio.layout.math;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class LayoutBox {
    protected LayoutContext context;

    private BaseLayout parent;

    protected int paddingTop;
    protected int paddingBottom;

    protected int depth = 0;
    protected int offset = 0;
    protected int paddingLeft = 0;
    protected int paddingRight = 0;

    /** The width spec last passed to {@link #measure(int, int)}. */
    int widthSpec = Integer.MIN_VALUE;

    /** The height spec last passed to {@link #measure(int, int)}. */
    int heightSpec = Integer.MIN_VALUE;

    private List<LayoutListener> listeners = new ArrayList<>();

    protected int left;
    protected int top;
    protected int right;
    protected int bottom;
    protected int measuredWidth;
    protected int measuredHeight;

    private LayoutSpecs.LayoutParams layoutParams = new BaseLayout.SizeLayoutParams(
            LayoutSpecs.LayoutParams.WRAP_CONTENT, LayoutSpecs.LayoutParams.WRAP_CONTENT);

    /**
     * Works like View.resolveSizeAndState: unspecified keeps the wanted size, exactly takes the
     * spec size, and at most takes the smaller of the two, setting bit 24 when the spec is too
     * small. The top byte of childMeasuredState is carried over. Example: size 300 against at most
     * 200 gives 200 | 0x1000000.
     */
    public static int resolveSize(int size, int measureSpec, int childMeasuredState) {
        int result = size;
        final int specMode = View.MeasureSpec.getMode(measureSpec);
        final int specSize = View.MeasureSpec.getSize(measureSpec);
        switch (specMode) {
        case 0: // unspecified
            result = size;
            break;
        case Integer.MIN_VALUE: // at most
            if (specSize < size) {
                // flag the result as too small
                result = specSize | 0x1000000;
            } else {
                result = size;
            }
            break;
        case 1073741824: // exactly
            result = specSize;
            break;
        }
        return result | (childMeasuredState & 0xff000000);
    }

    /** Measured size cached by the last measure pass. */
    private int[] matrixSize = null;

    public LayoutBox(LayoutContext context) {
        this.context = context;
    }

    private void clearCache() {
        matrixSize = null;
    }

    private void storeMeasured(int measuredWidth, int measuredHeight) {
        this.measuredWidth = measuredWidth;
        this.measuredHeight = measuredHeight;
    }

    public final BaseLayout getParent() {
        return parent;
    }

    public int getDepth() {
        return depth;
    }

    public LayoutContext getContext() {
        return context;
    }

    public int getChildCount() {
        return -1;
    }

    /**
     * A pass runs when the specs differ from the last call, unless both are exact and equal the
     * current measured size. It also runs when the cache is empty, so the first call always
     * measures. Example: measured 100x50 with a filled cache, and new exact specs of 100 and 50
     * that differ from the last ones, skips onMeasure. The specs are stored either way.
     */
    public void measure(int widthMeasureSpec, int heightMeasureSpec) {
        boolean specChanged = (widthMeasureSpec != widthSpec || heightMeasureSpec != heightSpec);
        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        boolean isExactly = widthMode == 1073741824
                && heightMode == 1073741824;
        boolean matchesSpecSize = getMeasuredWidth() == widthSize && getMeasuredHeight() == heightSize;
        // an exact spec that already matches the measured size needs no new pass
        final boolean needsLayout = specChanged && (!isExactly || !matchesSpecSize);
        if (needsLayout || matrixSize == null) {
            onMeasure(widthMeasureSpec, heightMeasureSpec);
            matrixSize = new int[] { getMeasuredWidth(), getMeasuredHeight() };
        }
        widthSpec = widthMeasureSpec;
        heightSpec = heightMeasureSpec;
    }

    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
    }

    public final void layout(int l, int t, int r, int b) {
        // Clearing the cache first makes the next measure call run onMeasure even with unchanged
        // specs.
        clearCache();
        setBounds(l, t, r, b);
        // onLayout always receives changed as true, whatever setBounds returns.
        onLayout(true, l, t, r, b);
    }

    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    public void draw(Canvas canvas) {
    }

    public final void setParent(BaseLayout p) {
        parent = p;
    }

    public void addListener(LayoutListener listener) {
        listeners.add(listener);
    }

    /**
     * Returns whether any edge moved; the four edges are stored only in that case.
     */
    protected boolean setBounds(int left, int top, int right, int bottom) {
        boolean changed = false;
        if (this.left != left || this.right != right || this.top != top || this.bottom != bottom) {
            changed = true;
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }
        return changed;
    }

    public void setLayoutParams(LayoutSpecs.LayoutParams params) {
        // Rejecting null keeps getLayoutParams non-null, because the field starts with
        // wrap-content for both sizes.
        if (params == null) {
            throw new NullPointerException("Layout parameters cannot be null");
        }
        layoutParams = params;
    }

    public final void setMeasuredDimension(int measuredWidth, int measuredHeight) {
        storeMeasured(measuredWidth, measuredHeight);
    }

    public void setPadding(int left, int top, int right, int bottom) {
        updatePadding(left, top, right, bottom);
    }

    protected void updatePadding(int left, int top, int right, int bottom) {
        boolean changed = false;
        if (paddingLeft != left) {
            changed = true;
            paddingLeft = left;
        }
        if (paddingTop != top) {
            changed = true;
            paddingTop = top;
        }
        if (paddingRight != right) {
            changed = true;
            paddingRight = right;
        }
        if (paddingBottom != bottom) {
            changed = true;
            paddingBottom = bottom;
        }
        // The cache is dropped only when at least one side actually changed.
        if (changed) {
            clearCache();
        }
    }

    public void invalidate() {
        clearCache();
    }

    public void setDepth(int depth) {
        this.depth = depth;
    }

    public void refresh() {
        // Reads the parent's current depth, so a parent must be refreshed before its children for
        // depths to add up: parent depth 2 and offset 1 give 3. Listeners are called before the
        // cache is cleared.
        if (getParent() != null)
            depth = getParent().getDepth() + offset;
        else
            depth = 0 + offset;
        for (LayoutListener listener : listeners) {
            listener.onLayout(this);
        }
        clearCache();
    }

    public void setOffset(int value) {
        this.offset = value;
    }

    /**
     * Fills outRect with the stored bounds; this class returns false.
     */
    public boolean copyBounds(Rect outRect) {
        outRect.set(left, top, right, bottom);
        return false;
    }

    public void invalidateLayout() {
        clearCache();
    }

    public int getPaddingTop() {
        return paddingTop;
    }

    public int getPaddingBottom() {
        return paddingBottom;
    }

    public int getPaddingLeft() {
        return paddingLeft;
    }

    public int getPaddingRight() {
        return paddingRight;
    }

    public int getMeasuredHeight() {
        return measuredHeight;
    }

    public int getMeasuredWidth() {
        return measuredWidth;
    }

    public LayoutSpecs.LayoutParams getLayoutParams() {
        return layoutParams;
    }

    /**
     * Distance from the top to the baseline, or -1 when the box has none.
     */
    public int getBaseline() {
        return -1;
    }

    public void printTree() {
        System.out.println(this);
    }

    public void printName() {
        System.out.println(getClass().getSimpleName());
    }

    /**
     * Example: width 0x01000064 and height 0x01000032 give 0x01000100, with the height's flag
     * landing in bit 8.
     */
    public final int getMeasuredState() {
        // state bits of the width, plus the height's state bits shifted down
        return (measuredWidth & 0xff000000)
                | ((measuredHeight >> 16) & (0xff000000 >> 16));
    }

    @Override
    public String toString() {
        Rect outRect = new Rect();
        copyBounds(outRect);
        StringBuilder buf = new StringBuilder();
        // Indents by two spaces per depth level plus one, so a root at depth 0 gets two spaces.
        for (int i = 0; i <= depth; i++) {
            buf.append("  ");
        }
        return buf.toString() + getClass().getSimpleName() + " " + outRect.toString();
    }

    public int getExtraLeading() {
        return 0;
    }

    public int getExtraTrailing() {
        return 0;
    }

    public int getExtraAscent() {
        return 0;
    }

    public int getLeft() {
        return left;
    }

    public int getRight() {
        return right;
    }

    public int getTop() {
        return top;
    }

    public int getBottom() {
        return bottom;
    }

    public final int getWidth() {
        return right - left;
    }

    public final int getHeight() {
        return bottom - top;
    }
}
