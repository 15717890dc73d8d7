/*
 * Turns press-and-hold on a view into repeated clicks. ACTION_DOWN schedules repeatRunnable after
 * initialDelay, and each run reschedules itself 10 ms sooner, down to MIN_INTERVAL, then fires the
 * click. ACTION_UP stops the repeats and fires one final click unless the finger has slid off the
 * view, while ACTION_CANCEL only stops them. Each event is passed first to the optional touch
 * listener, and each repeat replays the latest event to that listener as ACTION_DOWN. onTouch and
 * the runnable share pressedView, lastEvent and currentInterval through the handler's thread.
 */
package casio.ui.touch;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import java.io.ObjectStreamException;
import java.nio.BufferUnderflowException;

public class RepeatTouchListener implements View.OnTouchListener {
    private static final int MIN_INTERVAL = 50;
    private final int initialDelay;
    private final int repeatInterval;
    /**
     * new Handler() binds to the looper of the constructing thread, so the listener must be
     * created on a thread that has one, such as the UI thread.
     */
    private final Handler handler = new Handler();
    private final View.OnTouchListener touchListener;
    private final View.OnClickListener clickListener;
    /**
     * Reset to repeatInterval on every ACTION_DOWN and shrunk by each repeat.
     */
    private int currentInterval = MIN_INTERVAL;
    /**
     * Cleared when a move leaves the view's visible area, which suppresses the release click until
     * the next ACTION_DOWN sets it again.
     */
    private boolean enabled = true;
    private View pressedView;
    private MotionEvent lastEvent;

    public AssertionError assertionError;
    protected ObjectStreamException streamError;
    protected BufferUnderflowException underflowError;

    public RepeatTouchListener(int startAfter, int interval, View.OnTouchListener listener, View.OnClickListener clickListener) {
        this.touchListener = listener;
        // The click listener is required, while the touch listener may be null.
        if (clickListener == null)
            throw new IllegalArgumentException("null runnable");
        // A delay of zero is accepted, and only negative values are rejected.
        if (startAfter < 0 || interval < 0)
            throw new IllegalArgumentException("negative interval");

        initialDelay = startAfter;
        repeatInterval = interval;
        this.clickListener = clickListener;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    protected NumberFormatException unusedNumberFormatError() {
        return null;
    }

    private StringBuilder unusedBuilder() {
        return null;
    }

    protected StringBuffer unusedStringBuffer() {
        return null;
    }

    // repeats the click while the view is held, shortening the delay down to MIN_INTERVAL
    private final Runnable repeatRunnable = new Runnable() {
        @Override
        public void run() {
            if (pressedView == null) {
                return;
            }

            // With repeatInterval 100, later runs are spaced 90, 80, 70, 60, 50, 50 ms apart. An
            // interval below 50 is lifted to 50 on the first run.
            currentInterval -= 10;
            currentInterval = Math.max(currentInterval, MIN_INTERVAL);
            // Rescheduling before the click means each delay is counted from the start of this
            // run.
            handler.postDelayed(this, currentInterval);
            if (lastEvent != null) {
                // The copy lets the action be changed to ACTION_DOWN without altering lastEvent,
                // and the copy is recycled right after use.
                MotionEvent newEvent = MotionEvent.obtain(lastEvent);
                newEvent.setAction(MotionEvent.ACTION_DOWN);
                if (touchListener != null) {
                    touchListener.onTouch(pressedView, newEvent);
                }
                newEvent.recycle();
            }
            clickListener.onClick(pressedView);
        }
    };

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        lastEvent = event;
        if (touchListener != null) {
            touchListener.onTouch(view, event);
        }

        switch(event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setEnabled(true);
                // Removing any pending run first keeps a second ACTION_DOWN from leaving two
                // repeat chains running.
                handler.removeCallbacks(repeatRunnable);
                handler.postDelayed(repeatRunnable, initialDelay);
                pressedView = view;
                pressedView.setPressed(true);
                currentInterval = repeatInterval;
                return true;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                handler.removeCallbacks(repeatRunnable);
                // A cancel stops the repeats without a click, and a release after the finger has
                // left the view also skips the click.
                if (isEnabled() && event.getAction() == MotionEvent.ACTION_UP)
                    clickListener.onClick(view);
                if (pressedView != null)
                    pressedView.setPressed(false);
                pressedView = null;
                return true;

            case MotionEvent.ACTION_MOVE: {
                Rect rect = new Rect();
                // getLocalVisibleRect returns false when no part of the view is visible, in which
                // case no bounds check is made. The event coordinates are view-local, which
                // matches the local rect.
                if (isEnabled() && view.getLocalVisibleRect(rect)) {
                    if (!rect.contains((int) event.getX(), (int) event.getY())) {
                        Log.d("test", "touch not inside myEditText");
                        handler.removeCallbacks(repeatRunnable);
                        // Disabling here stops further checks and the release click for this
                        // gesture.
                        setEnabled(false);
                    }
                }
                return true;
            }

            default:
                // Returning false leaves other actions to be handled elsewhere.
                return false;
        }
    }
}
