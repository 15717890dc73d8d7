package casio.layout.math;

import android.view.View;

import java.util.ArrayList;

/**
 * Stacks its children top to bottom. Alignment 1 centres each child horizontally; spacing is the
 * space between two children and the gaps the space above the first and below the last, all in
 * units of a sixteenth of the text size. The baseline lies on a horizontal rule when the stack
 * holds one below its first child (a fraction), else on the first child with a baseline.
 */
public class RowGroup extends BaseLayout {
    private int alignment = 0;
    private int spacing = 0;
    private int gapAbove = 0;
    private int gapBelow = 0;
    private int[] childTops = new int[0];

    public RowGroup(LayoutContext context) {
        super(context);
    }

    public RowGroup(LayoutContext context, ArrayList<LayoutBox> children) {
        super(context, children);
    }

    public void setAlignment(int alignment) {
        this.alignment = alignment;
    }

    public void setSpacing(int spacing) {
        this.spacing = spacing;
    }

    public void setGap(int gap) {
        gapAbove = gap;
        gapBelow = gap;
    }

    public void setGapAbove(int gap) {
        gapAbove = gap;
    }

    public void setGapBelow(int gap) {
        gapBelow = gap;
    }

    private int unit() {
        return Math.max(1, Math.round(context.getTextSize(getDepth()) / 16));
    }

    private boolean isVisible(LayoutBox child) {
        return child != null && child.getExtraTrailing() != 8;
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        int count = getChildCount();
        childTops = new int[count];
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int width = 0;
        // children filling the width are measured once the widest other child is known
        for (int i = 0; i < count; i++) {
            LayoutBox child = getChild(i);
            if (isVisible(child) && child.getLayoutParams().width != LayoutSpecs.LayoutParams.MATCH_PARENT) {
                measureChildWithMargins(child, unspecified, 0, unspecified, 0);
                width = Math.max(width, child.getMeasuredWidth() & 0xffffff);
            }
        }
        int exact = View.MeasureSpec.makeMeasureSpec(width + getPaddingLeft() + getPaddingRight(),
                View.MeasureSpec.EXACTLY);
        int y = getPaddingTop() + gapAbove * unit();
        boolean first = true;
        for (int i = 0; i < count; i++) {
            LayoutBox child = getChild(i);
            if (!isVisible(child)) {
                continue;
            }
            if (child.getLayoutParams().width == LayoutSpecs.LayoutParams.MATCH_PARENT) {
                measureChildWithMargins(child, exact, 0, unspecified, 0);
            }
            if (!first) {
                y += spacing * unit();
            }
            first = false;
            childTops[i] = y;
            y += child.getMeasuredHeight() & 0xffffff;
        }
        y += gapBelow * unit() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthSpec, 0),
                resolveSize(y, heightSpec, 0));
    }

    @Override
    public int getBaseline() {
        int count = Math.min(getChildCount(), childTops.length);
        for (int i = 1; i < count; i++) {
            LayoutBox child = getChild(i);
            if (isVisible(child) && child instanceof GlyphBox && child.getBaseline() == -1) {
                // the rule sits on the maths axis, about a third of the text size above the baseline
                return childTops[i] + child.getMeasuredHeight() / 2
                        + Math.round(context.getTextSize(getDepth()) * 0.3f);
            }
        }
        for (int i = 0; i < count; i++) {
            LayoutBox child = getChild(i);
            if (isVisible(child) && child instanceof GlyphBox && ((GlyphBox) child).isBigOperator()) {
                return childTops[i] + child.getBaseline();
            }
        }
        for (int i = 0; i < count; i++) {
            LayoutBox child = getChild(i);
            if (isVisible(child) && child.getBaseline() != -1) {
                return childTops[i] + child.getBaseline();
            }
        }
        return -1;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int inner = (r - l) - getPaddingLeft() - getPaddingRight();
        for (int i = 0; i < getChildCount() && i < childTops.length; i++) {
            LayoutBox child = getChild(i);
            if (!isVisible(child)) {
                continue;
            }
            int w = child.getMeasuredWidth() & 0xffffff;
            int x = getPaddingLeft() + (alignment == 1 ? (inner - w) / 2 : 0);
            layoutChild(child, i, x, childTops[i], w, child.getMeasuredHeight() & 0xffffff);
        }
    }

    public void layoutChild(LayoutBox child, int index, int x, int y, int width, int height) {
        child.layout(x, y, x + width, y + height);
    }
}
