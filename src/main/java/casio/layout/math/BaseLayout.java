/*
 * Holds an ordered list of child boxes, gives each one SizeLayoutParams and this box as its
 * parent, and draws them in list order. Each child is measured against the parent spec minus
 * padding, margins and space already used, then drawn shifted to its left and top. Adding a child
 * invalidates this box and every box above it, and refresh walks down the tree, setting parents
 * again first.
 */
package casio.layout.math;

import android.graphics.Canvas;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A box holding child boxes, like a ViewGroup: children are measured with their margin params and
 * drawn translated to their bounds, which are relative to this box.
 */
public class BaseLayout extends LayoutBox {
    /**
     * Layout params of a child: size, margins and the gravity it is placed with.
     */
    public static class SizeLayoutParams extends LayoutSpecs.MarginLayoutParams {
        /**
         * Set per child and read by layout code; this class never reads it.
         */
        public int placement;

        public SizeLayoutParams(int width, int height) {
            super(width, height);
        }

        public SizeLayoutParams(LayoutSpecs.LayoutParams source) {
            super(source);
        }
    }

    /**
     * Package-private so layouts in this package can read it; NONE until setPlacement is called.
     */
    Placement placement = Placement.NONE;
    private final ArrayList<LayoutBox> children = new ArrayList<>();

    public BaseLayout(LayoutContext context) {
        this(context, new ArrayList<LayoutBox>());
    }

    /**
     * Each child goes through add, so the list passed in gets the same conversion of params and
     * setting of parent as later additions.
     */
    public BaseLayout(LayoutContext context, ArrayList<LayoutBox> children) {
        super(context);
        addAll(children);
    }

    public void setPlacement(Placement placement) {
        this.placement = placement;
    }

    public void add(LayoutBox child) {
        addChildAt(children.size(), child);
    }

    public void addChild(LayoutBox child) {
        add(child);
    }

    public void addChildAt(int index, LayoutBox child) {
        // Null children are stored as they are; they skip the params and parent setup, and draw,
        // refresh and printTree pass over them.
        if (child != null) {
            // Converting here ensures that the cast to SizeLayoutParams in measureChildWithMargins
            // holds for every non-null child.
            if (!(child.getLayoutParams() instanceof SizeLayoutParams)) {
                child.setLayoutParams(new SizeLayoutParams(child.getLayoutParams()));
            }
            child.setParent(this);
        }
        children.add(index, child);
        // Invalidation climbs to the root through the override below.
        invalidate();
    }

    public void addAll(Collection<? extends LayoutBox> boxes) {
        for (LayoutBox box : boxes) {
            add(box);
        }
    }

    public LayoutBox getChild(int index) {
        return children.get(index);
    }

    public LayoutBox getSlot(int index) {
        return getChild(index);
    }

    @Override
    public int getChildCount() {
        return children.size();
    }

    public int getSlotCount() {
        return getChildCount();
    }

    public int size() {
        return getChildCount();
    }

    /**
     * Width left for an empty slot.
     */
    public int getGap(int index) {
        // Always zero here, whatever the index.
        return 0;
    }

    protected void measureChild(LayoutBox child, int index, int widthSpec, int widthUsed,
            int heightSpec, int heightUsed) {
        measureChildWithMargins(child, widthSpec, widthUsed, heightSpec, heightUsed);
    }

    protected void measureChildWithMargins(LayoutBox child, int widthSpec, int widthUsed,
            int heightSpec, int heightUsed) {
        SizeLayoutParams lp = (SizeLayoutParams) child.getLayoutParams();
        // The space taken away is padding and margins on both sides plus space already used.
        // Example: padding 2 and 2, margins 1 and 1, 10 used gives 16, which resolveChildSpec
        // subtracts from the parent spec before applying lp.width.
        int childWidthSpec = LayoutSpecs.resolveChildSpec(widthSpec,
                getPaddingLeft() + getPaddingRight() + lp.left + lp.right + widthUsed, lp.width);
        int childHeightSpec = LayoutSpecs.resolveChildSpec(heightSpec,
                getPaddingTop() + getPaddingBottom() + lp.top + lp.bottom + heightUsed, lp.height);
        child.measure(childWidthSpec, childHeightSpec);
    }

    @Override
    public void draw(Canvas canvas) {
        for (LayoutBox child : children) {
            // Skips null children and children whose getExtraTrailing returns 8.
            if (child == null || child.getExtraTrailing() == 8) {
                continue;
            }
            // Save and restore to the saved count stop one child's translation from adding to the
            // next; each child draws in its own coordinates.
            int save = canvas.save();
            canvas.translate(child.getLeft(), child.getTop());
            child.draw(canvas);
            canvas.restoreToCount(save);
        }
    }

    /**
     * Refreshes this box, then its children with this box as parent, so depths run down the tree.
     */
    @Override
    public void refresh() {
        super.refresh();
        for (LayoutBox child : children) {
            if (child != null) {
                // The parent is set again before each child refreshes, so a child moved between
                // boxes refreshes under its current one.
                child.setParent(this);
                child.refresh();
            }
        }
    }

    @Override
    public void invalidate() {
        super.invalidate();
        // Recursion ends at the box with no parent.
        if (getParent() != null) {
            getParent().invalidate();
        }
    }

    @Override
    public void printTree() {
        System.out.println(this);
        for (LayoutBox child : children) {
            if (child != null) {
                child.printTree();
            }
        }
    }

    /**
     * Measures and lays the tree out at its natural size, as the root of a drawing.
     */
    public void layoutAtNaturalSize() {
        // UNSPECIFIED with size 0 puts no limit on the measured size.
        int unspecified = android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED);
        measure(unspecified, unspecified);
        // Masking with 0xffffff keeps the low 24 bits, the size part in Android's packing of
        // measured sizes, and drops any state flags in the top byte.
        layout(0, 0, getMeasuredWidth() & 0xffffff, getMeasuredHeight() & 0xffffff);
    }

    public int getLayoutWidth() {
        return getWidth();
    }

    public int getLayoutHeight() {
        return getHeight();
    }

    public void drawLayout(Canvas canvas) {
        draw(canvas);
    }
}
