/*
 * Lets a display check whether a vertical offset lies within the scroll range, and jumps to an
 * edge when asked.
 */
package com.solriria.calc.casio.office.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import casio.view.ScrollableView;

/**
 * Vertical scroll container of a display (input above, results below).
 */
public class VerticalScrollContainer extends ScrollView implements ScrollableView {

    public VerticalScrollContainer(Context context) {
        super(context);
    }

    public VerticalScrollContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean canScrollTo(int xOffset, int yOffset) {
        // The range is how much taller the child is than the container; a child of 900 in 600
        // allows 0 to 300.
        int range = getChildCount() == 0 ? 0 : Math.max(0, getChildAt(0).getHeight() - getHeight());
        return yOffset >= 0 && yOffset <= range;
    }

    @Override
    public void scrollToDirection(int direction, int offset) {
        fullScroll(direction);
    }
}
