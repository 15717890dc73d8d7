package com.solriria.calc.casio.office.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

import casio.view.ScrollableView;

/**
 * Horizontal scroll container around an expression or a matrix; the view inside scrolls it to
 * keep its cursor in sight.
 */
public class HorizontalScrollContainer extends HorizontalScrollView implements ScrollableView {

    public HorizontalScrollContainer(Context context) {
        super(context);
    }

    public HorizontalScrollContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean canScrollTo(int xOffset, int yOffset) {
        int range = getChildCount() == 0 ? 0 : Math.max(0, getChildAt(0).getWidth() - getWidth());
        return xOffset >= 0 && xOffset <= range;
    }

    @Override
    public void scrollToDirection(int direction, int offset) {
        fullScroll(direction);
    }
}
