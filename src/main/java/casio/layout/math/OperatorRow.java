/*
 * Measures and positions a horizontal row of layout boxes around a shared baseline in an
 * Android-style measure then layout order. measure hands everything to measureChildren, which
 * measures each child, sums widths and the largest ascent and descent, sets the row's size, then
 * sizes children that sit under a neighbour and stretches those of height -1. getBaseline repeats
 * the ascent rules so onLayout can align children; onLayout places children left to right, then
 * makes extra passes for children put above or below the following child, whose position is known
 * only after the main pass. Each child's Placement, read through placementOf, selects these rules.
 */
package casio.layout.math;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;


import java.util.ArrayList;

public class OperatorRow extends BaseLayout {
    /**
     * Scratch rectangles reused by onLayout: childBounds is the slot a child may take and
     * resultBounds the rectangle chosen inside it; neither carries meaning from one child to the
     * next.
     */
    private final Rect childBounds;
    private final Rect resultBounds;
    /**
     * Reset at the start of each measureChildren and summed from getGap of empty slots.
     */
    private int trailingGap;

    public OperatorRow(LayoutContext context) {
        this(context, new ArrayList());
    }

    public OperatorRow(LayoutContext context, ArrayList<LayoutBox> children) {
        super(context, children);
        this.childBounds = new Rect();
        this.resultBounds = new Rect();
    }


    /**
     * Re-measures the children whose height is -1 so that they take this row's measured height,
     * and passes the given ascent on to glyph children.
     */
    private void stretchChildrenHeight(int childCount, int measureSpecWidth, int maxAscent) {
        // 1073741824 is View.MeasureSpec.EXACTLY, so each re-measured child is given exactly the
        // row's measured height.
        int newMeasureSpec = View.MeasureSpec.makeMeasureSpec(getMeasuredHeight(), 1073741824);
        for (int layerIndex = 0; layerIndex < childCount; layerIndex++) {
            LayoutBox child = getSlot(layerIndex);

            // Empty slots and children whose getExtraTrailing() is 8 are skipped, as in
            // measureChildren.
            if (child == null || child.getExtraTrailing() == 8) {
                continue;
            }

            BaseLayout.SizeLayoutParams layoutParams = (BaseLayout.SizeLayoutParams) child.getLayoutParams();
            if (layoutParams.height == -1) {
                // width holds the child's measured width only while the child is re-measured.
                // It is put back afterwards, so the stored value is unchanged once the loop ends.
                int prevWidth = layoutParams.width;
                layoutParams.width = child.getMeasuredWidth();
                measureChildWithMargins(child, measureSpecWidth, 0, newMeasureSpec, 0);
                layoutParams.width = prevWidth;
                // Glyph children also receive maxAscent, the largest ascent found by
                // measureChildren.
                if (child instanceof GlyphBox) {
                    ((GlyphBox) child).setAscent(maxAscent);
                }
            }
        }
    }

    /**
     * Returns the ascent, raised where the height minus the reference ascent is larger.
     */
    private int clampedOffset(int paddingLeft, int paddingRight, int minPadding) {
        // For baseline 10, height 30 and reference 12 this gives 10 + max(0, 30 - 10 - 12) = 18;
        // with reference 25 the difference is negative and the result stays 10.
        return Math.max(0, paddingRight - paddingLeft - minPadding) + paddingLeft;
    }

    private Placement placementOf(LayoutBox child) {
        // Only BaseLayout children carry a placement; any other box counts as NONE.
        if (child instanceof BaseLayout) {
            return ((BaseLayout) child).placement;
        }
        return Placement.NONE;
    }

    /**
     * First measures every child, then derives width, ascent and descent from them, then sets this
     * row's size, and only after that sizes BELOW_THE_NEXT children and stretches height -1
     * children, since both need the row's final height.
     */
    private void measureChildren(int widthMeasureSpec, int heightMeasureSpec) {
        trailingGap = 0;
        int measuredWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        int measuredHeight = View.MeasureSpec.getSize(heightMeasureSpec);
        int childrenLayerCount = getSlotCount();
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int glyphText = 0;
        for (int i = 0; i < childrenLayerCount; i++) {
            LayoutBox child = getSlot(i);
            if (child == null) {
                // Empty slots are not measured; they only add their gap to trailingGap.
                trailingGap += getGap(i);
            } else if (child.getExtraTrailing() != 8) {
                measureChild(child, i, widthMeasureSpec, 0, heightMeasureSpec, 0);
                // Children's measured-state flags are ORed together so resolveSizeAndState can
                // report them for the row.
                glyphText |= child.getMeasuredState();
            }
        }
        // In the second pass layerIdSum flags children to stretch, maxIndex holds the largest
        // ascent above the baseline, minIndex the largest descent below it, heightSum the total
        // width with side margins, nextCount flags a BELOW_THE_NEXT child, and previousSum and
        // previousSize the height and baseline of the last counted child.
        int layerIdSum = 0;
        int maxIndex = 0;
        int minIndex = 0;
        int heightSum = 0;
        int nextCount = 0;
        int previousSize = 0;
        int previousSum = 0;
        for (int i = 0; i < childrenLayerCount; i++) {
            LayoutBox child = getSlot(i);
            Placement placement = placementOf(child);

            if (child == null || child.getExtraTrailing() == 8) {
                continue;
            } else if (placement == Placement.BELOW_THE_NEXT) {
                nextCount = 1;
            } else {
                BaseLayout.SizeLayoutParams lp = (BaseLayout.SizeLayoutParams) child.getLayoutParams();
                // Child width plus left and right margins: 20 wide with margins 2 and 3 adds 25.
                heightSum += ((child.getMeasuredWidth() + lp.left) + lp.right);
                // When the row's height mode isn't EXACTLY, a height -1 child can't give an ascent
                // yet and is stretched once the row height is known; such a child also leaves
                // previousSum and previousSize unchanged.
                if (heightMode != 1073741824 && lp.height == -1) {
                    layerIdSum = 1;
                } else {
                    int childBaseline = child.getBaseline();
                    int height = child.getMeasuredHeight();
                    int offset;
                    if (placement == Placement.TOP_OF_PREVIOUS) {
                        // Stacked on the previous child: previous baseline 12, child baseline 10
                        // and height 30 give clampedOffset 18 and offset 30, so the ascent reaches
                        // at least 30 and the descent at least 0.
                        offset = previousSize + clampedOffset(childBaseline, height, previousSize);
                        maxIndex = Math.max(maxIndex, offset);
                        minIndex = Math.max(minIndex, height - offset);
                    } else if (placement == Placement.BELOW_THE_PREVIOUS) {
                        // offset is the smaller of this height and the previous child's descent;
                        // previous height 30 and baseline 22 give descent 8, so a child of height
                        // 20 gets offset 8 and the descent grows to 8 + 20 - 8 = 20.
                        offset = remainingSpace(height, childBaseline, previousSum, previousSize);
                        maxIndex = Math.max(maxIndex, offset);
                        minIndex = Math.max(minIndex,
                                (previousSum - previousSize) + height - offset);
                    } else if (placement == Placement.TOP_OF_NEXT && i + 1 < getChildCount()) {
                        LayoutBox nextLayer = getChild(i + 1);
                        if (nextLayer.getExtraTrailing() != 8 && nextLayer.getLayoutParams().height == -2) {
                            previousSize = nextLayer.getBaseline();
                            offset = previousSize + clampedOffset(childBaseline, height, previousSize);
                            maxIndex = Math.max(maxIndex, offset);
                            minIndex = Math.max(minIndex, height - offset);
                        }
                    } else {
                        // A plain child gives its baseline as ascent and the rest as descent:
                        // baseline 14 and height 20 give 14 and 6.
                        maxIndex = Math.max(maxIndex, childBaseline);
                        minIndex = Math.max(minIndex, height - childBaseline);
                    }
                    // Every counted child, a TOP_OF_NEXT one included, becomes the reference for
                    // the next PREVIOUS placement.
                    previousSum = height;
                    previousSize = childBaseline;
                }
            }
        }
        // Integer.MIN_VALUE is AT_MOST, which caps the content height at the spec size, while
        // UNSPECIFIED takes it as is; getExtraLeading() is a lower bound. Ascent 18, descent 6 and
        // paddings 2 and 2 give 28, cut to 24 under AT_MOST 24.
        if (heightMode != 1073741824) {
            int max = Math.max(minIndex + maxIndex + getPaddingTop() + getPaddingBottom(), getExtraLeading());
            if (heightMode == Integer.MIN_VALUE) {
                measuredHeight = Math.min(max, measuredHeight);
            } else {
                measuredHeight = max;
            }
        }
        if (widthMode != 1073741824) {
            // Width follows the same rules with the summed widths plus side padding, and
            // getExtraAscent() as the lower bound.
            int max = Math.max(heightSum + getPaddingLeft() + getPaddingRight(), getExtraAscent());
            if (widthMode == Integer.MIN_VALUE) {
                measuredWidth = Math.min(max, measuredWidth);
            } else {
                measuredWidth = max;
            }
        }
        // Height state is shifted left by 16, the bit position Android uses for height measured
        // state.
        setMeasuredDimension(View.resolveSizeAndState(measuredWidth, widthMeasureSpec, glyphText),
                View.resolveSizeAndState(measuredHeight, heightMeasureSpec, glyphText << 16));
        // Each BELOW_THE_NEXT child followed by a non-skipped height -2 child gets params sized to
        // the space left under it: row height 40 and next height 25 give height 15 and the next
        // child's width. Nothing is written when no space is left, the written values stay in the
        // params after this call, and the child is not re-measured here.
        if (nextCount != 0) {
            int z = 0;
            while (z + 1 < childrenLayerCount) {
                LayoutBox previous = getChild(z);
                int z2 = z + 1;
                LayoutBox next = getChild(z2);
                if (placementOf(previous) == Placement.BELOW_THE_NEXT
                        && previous.getExtraTrailing() != 8) {
                    if (next.getExtraTrailing() != 8
                            && next.getLayoutParams().height == -2) {
                        BaseLayout.SizeLayoutParams params = (BaseLayout.SizeLayoutParams) previous.getLayoutParams();
                        int remaining = measuredHeight - next.getMeasuredHeight();
                        if (remaining > 0) {
                            params.height = remaining;
                            params.width = next.getMeasuredWidth();
                        }
                    }
                }
                z = z2;
            }
        }
        // Stretching runs last because stretchChildrenHeight reads getMeasuredHeight(), which
        // setMeasuredDimension has only just set.
        if (layerIdSum != 0) {
            stretchChildrenHeight(childrenLayerCount, widthMeasureSpec, maxIndex);
        }
    }

    /**
     * Returns the smaller of the height and the previous child's descent.
     */
    private int remainingSpace(int otherPadding, int padding, int otherSum, int sum) {
        // Height 20 after a child of height 30 and baseline 22 gives 20 - max(0, 20 - 8) = 8;
        // height 5 gives 5.
        return otherPadding
                - Math.max(0, otherPadding - (otherSum - sum));
    }

    /**
     * Baseline of the row measured from its top, or -1 when no child has one.
     */
    @Override
    public int getBaseline() {
        int layerCount = getChildCount();
        int result = -1;
        int previousBaseline = 0;
        for (int i = 0; i < layerCount; i++) {
            LayoutBox child = getChild(i);
            Placement placement = placementOf(child);

            // Children placed below a neighbour and skipped children never set the baseline, nor
            // do children without one.
            if (child.getExtraTrailing() == 8
                    || placement == Placement.BELOW_THE_NEXT || placement == Placement.BELOW_THE_PREVIOUS) {
                continue;
            }
            int childBaseline = child.getBaseline();
            if (childBaseline == -1) {
                continue;
            }
            int val;
            // Same stacking rule as in measureChildren: clampedOffset above previousBaseline, plus
            // top padding.
            if (placement == Placement.TOP_OF_PREVIOUS) {
                val = previousBaseline + clampedOffset(childBaseline,
                        child.getMeasuredHeight(), previousBaseline);
                result = Math.max(result, val + getPaddingTop());
            } else if (placement == Placement.TOP_OF_NEXT && i + 1 < getChildCount()) {
                LayoutBox next = getChild(i + 1);
                if (next.getExtraTrailing() != 8) {
                    previousBaseline = next.getBaseline();
                    val = clampedOffset(childBaseline, child.getMeasuredHeight(),
                            previousBaseline) + previousBaseline;
                    result = Math.max(result, val + getPaddingTop());
                }
            } else {
                // A plain child with baseline 14 and top padding 3 lifts the result to at least
                // 17.
                result = Math.max(result, childBaseline + getPaddingTop());
            }
            previousBaseline = childBaseline;
        }
        return result;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int layerCount = getChildCount();
        int paddingTop = getPaddingTop();
        // Despite its name this is the y of the inner bottom edge, the row's height minus bottom
        // padding.
        int paddingBottom = (b - t) - getPaddingBottom();
        int baseline = getBaseline();
        int prevRight = getPaddingLeft();
        // previousTop and previousBottom track the last placed child, starting at the baseline,
        // and previousAscent holds that child's baseline.
        int previousTop = baseline;
        int previousBottom = baseline;
        int previousAscent = 0;
        boolean hasTop = false;
        boolean hasBottom = false;
        for (int i = 0; i < layerCount; i++) {
            LayoutBox current = getChild(i);
            Placement placement = placementOf(current);

            if (current.getExtraTrailing() == 8) {
                continue;
            } else {
                BaseLayout.SizeLayoutParams params = (BaseLayout.SizeLayoutParams) current.getLayoutParams();
                int childWidth = current.getMeasuredWidth();
                int measuredHeight;
                int currentChildren;
                // The slot begins where the last placed child ended plus this child's left margin;
                // right adds the width and right margin.
                this.childBounds.left = prevRight + params.left;
                this.childBounds.right = ((prevRight + params.left + childWidth) + params.right);
                measuredHeight = current.getMeasuredHeight();
                // Height -1 children take the full inner height; all others are placed by their
                // Placement against the baseline or the previous child.
                if (params.height != -1) {
                    currentChildren = current.getBaseline();
                    switch (placement) {
                        case TOP_OF_PREVIOUS:
                            // Stacked on the previous child: its top minus clampedOffset against
                            // the previous baseline, minus the top margin.
                            this.childBounds.top = previousTop - clampedOffset(currentChildren,
                                    measuredHeight, previousAscent) - params.top;
                            previousAscent = currentChildren;
                            break;
                        case BELOW_THE_PREVIOUS:
                            // Starts at the previous bottom and moves up by the smaller of this
                            // height and the previous child's descent.
                            this.childBounds.top = previousBottom - remainingSpace(
                                    measuredHeight,
                                    currentChildren,
                                    previousBottom - previousTop,
                                    previousAscent);
                            previousAscent = currentChildren;
                            break;
                        case TOP_OF_NEXT:
                            // Placed on the baseline for now; the hasTop pass moves it above the
                            // next child once that child has been laid out.
                            this.childBounds.top = (baseline - currentChildren) - params.top;
                            previousAscent = currentChildren;
                            hasTop = true;
                            break;
                        case BELOW_THE_NEXT:
                            // Bottom-aligned to the inner edge for now; the hasBottom pass may
                            // move it under the next child.
                            this.childBounds.top = paddingBottom - measuredHeight;
                            hasBottom = true;
                            break;
                        default:
                            this.childBounds.top = (baseline - currentChildren) - params.top;
                            previousAscent = currentChildren;
                            break;
                    }
                    this.childBounds.bottom = (this.childBounds.top + measuredHeight) + params.bottom;
                } else {
                    this.childBounds.top = paddingTop + params.top;
                    this.childBounds.bottom = paddingBottom - params.bottom;
                }
                // Gravity.apply fits the measured size inside childBounds using the child's
                // gravity and writes the result into resultBounds.
                Gravity.apply(params.placement, childWidth, measuredHeight, this.childBounds,
                        this.resultBounds);
                current.layout(this.resultBounds.left, this.resultBounds.top,
                        this.resultBounds.right, this.resultBounds.bottom);
                // BELOW_THE_NEXT children neither advance x nor become the previous child, so the
                // next child starts at the same left edge, matching their zero width in measuring.
                if (placement != Placement.BELOW_THE_NEXT) {
                    previousTop = this.resultBounds.top;
                    previousBottom = this.resultBounds.bottom;
                    prevRight = this.childBounds.right;
                }
            }
        }
        // Each TOP_OF_NEXT child of height -2 followed by a non-skipped height -2 child is moved
        // to sit clampedOffset above that child's actual top, keeping its left and right.
        if (hasTop) {
            int i2 = 0;
            while (i2 + 1 < layerCount) {
                LayoutBox current = getChild(i2);
                BaseLayout.SizeLayoutParams params = (BaseLayout.SizeLayoutParams) current.getLayoutParams();
                int z = i2 + 1;
                LayoutBox next = getChild(z);
                if (placementOf(current) == Placement.TOP_OF_NEXT
                        && current.getExtraTrailing() != 8
                        && params.height == -2
                        && next.getExtraTrailing() != 8
                        && next.getLayoutParams().height == -2) {
                    int offset = clampedOffset(current.getBaseline(),
                            current.getMeasuredHeight(), next.getBaseline());
                    int measuredWidth = current.getMeasuredWidth();
                    int measuredHeight = current.getMeasuredHeight();
                    this.childBounds.left = current.getLeft();
                    this.childBounds.right = current.getRight();
                    this.childBounds.top = (next.getTop() - offset)
                            - params.top;
                    this.childBounds.bottom = (this.childBounds.top + measuredHeight)
                            + params.bottom;
                    Gravity.apply(params.placement, measuredWidth, measuredHeight,
                            this.childBounds,
                            this.resultBounds);
                    current.layout(this.resultBounds.left, this.resultBounds.top,
                            this.resultBounds.right, this.resultBounds.bottom);
                }
                i2 = z;
            }
        }
        // Each BELOW_THE_NEXT child followed by a non-skipped height -2 child fills the space from
        // that child's bottom down to the inner bottom edge, with the same left and right; gravity
        // is not applied here.
        if (hasBottom) {
            int i3 = 0;
            while (true) {
                if (i3 + 1 >= layerCount) {
                    break;
                }
                LayoutBox current = getChild(i3);
                int z = i3 + 1;
                LayoutBox next = getChild(z);
                if (placementOf(current) == Placement.BELOW_THE_NEXT
                        && current.getExtraTrailing() != 8) {
                    if (next.getExtraTrailing() != 8
                            && next.getLayoutParams().height == -2) {
                        this.resultBounds.left = next.getLeft();
                        this.resultBounds.right = next.getRight();
                        this.resultBounds.top = next.getBottom();
                        this.resultBounds.bottom = paddingBottom;
                        current.layout(this.resultBounds.left, this.resultBounds.top,
                                this.resultBounds.right, this.resultBounds.bottom);
                    }
                }
                i3 = z;
            }
        }
    }

    @Override
    public void measure(int widthSpec, int heightSpec) {
        // The whole measure is measureChildren, which also sets this row's measured size.
        measureChildren(widthSpec, heightSpec);
    }

    @Override
    public void printTree() {
        // Prints + and the class name, then each child's own printTree output, and ends with a
        // newline.
        System.out.print("+" + getClass().getSimpleName());
        for (int index = 0; index < getChildCount(); index++) {
            getChild(index).printTree();
        }
        System.out.println();
    }
}
