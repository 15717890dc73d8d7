/*
 * Watches the touches going to its children and, while gestures are enabled, turns a mostly
 * vertical fling into undo (upward) or redo (downward) on the handler it was given. When gestures
 * are off, or when the detector reports nothing, interception is left to LinearLayout.
 */
package com.solriria.calc.casio.office.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import casio.t.editor.ActionHandler;

/**
 * The main pad. With gestures on, a vertical fling over it is an editing gesture: up undoes, down
 * redoes.
 */
public class LeftPadView extends LinearLayout {
    private boolean gestureEnable = false;
    private ActionHandler scrollListener;
    private final GestureDetector detector;

    public LeftPadView(Context context) {
        this(context, null);
    }

    public LeftPadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // A fling is ignored when there is no handler or when it is at least as fast
                // across as it is up or down; a negative velocityY means upward.
                if (scrollListener == null || Math.abs(velocityY) <= Math.abs(velocityX)) return false;
                if (velocityY < 0) scrollListener.onUndo();
                else scrollListener.onRedo();
                return true;
            }
        });
    }

    public void setGestureEnable(boolean gestureEnable) {
        this.gestureEnable = gestureEnable;
    }

    public void setOnScrollListener(ActionHandler listener) {
        this.scrollListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true takes the rest of the gesture away from the child keys once a fling has
        // been recognised.
        if (gestureEnable && detector.onTouchEvent(ev)) return true;
        return super.onInterceptTouchEvent(ev);
    }
}
