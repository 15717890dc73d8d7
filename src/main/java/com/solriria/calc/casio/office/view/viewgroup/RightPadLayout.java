package com.solriria.calc.casio.office.view.viewgroup;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * The premium pad. While disabled it is dimmed and takes every touch itself, so a tap reaches its
 * own click listener instead of a key.
 */
public class RightPadLayout extends LinearLayout {
    private boolean disable = false;

    public RightPadLayout(Context context) {
        super(context);
    }

    public RightPadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDisable(boolean disable) {
        this.disable = disable;
        setClickable(disable);
        invalidate();
    }

    public boolean isDisable() {
        return disable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return disable || super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (disable) canvas.drawColor(Color.argb(128, 128, 128, 128));
    }
}
