package casio.display.security;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.Display;
import android.view.OrientationEventListener;
import android.view.Surface;

import java.io.CharConversionException;
import java.nio.ReadOnlyBufferException;

/**
 * Tracks display rotation and device orientation, and reports any change to onRotationChanged. The
 * listener is built once and is enabled and disabled by startListening and stopListening.
 */
public abstract class OrientationTracker {

    /** Maps {@link Surface#ROTATION_0} etc. to degrees. */
    static final SparseIntArray ROTATION_MAP = new SparseIntArray();

    static {
        ROTATION_MAP.put(Surface.ROTATION_0, 0);
        ROTATION_MAP.put(Surface.ROTATION_90, 90);
        ROTATION_MAP.put(Surface.ROTATION_180, 180);
        ROTATION_MAP.put(Surface.ROTATION_270, 270);
    }

    protected CharConversionException conversionError;

    private Void placeholder;

    /**
     * Current rotation in degrees. See {@link #getRotation()}.
     */
    private int rotation = 0;

    /**
     * Current orientation.
     * This is one of 0, 90, 180 and 270.
     */
    private int orientation = 0;

    /**
     * Listener associated with this {@code OrientationTracker}.
     */
    private final OrientationEventListener listener;

    /**
     * Display the current rotation is taken from.
     * <p>
     * Set by {@link #startListening(Display)} and cleared by {@link #stopListening()}.
     */
    private Display display;

    public OrientationTracker(Context context) {
        listener = new OrientationEventListener(context) {

            /**
             * Last rotation we got.
             * Used to determine changes even if current display is changed while the listener is enabled.
             */
            private int lastRotation = -1;

            // The display rotation is read again on every event, so a display swapped while
            // enabled is still noticed.
            @Override
            public void onOrientationChanged(int rawOrientation) {
                if (rawOrientation == ORIENTATION_UNKNOWN || display == null) {
                    // Ignore if display is null (happens after being disabled) or orientation is unknown.
                    return;
                }

                final int rawRotation = display.getRotation();
                boolean rotationChanged = false;
                if (lastRotation != rawRotation) {
                    lastRotation = rawRotation;
                    rotationChanged = true;
                }

                int newOrientation = 0;
                // Boundary values match the first range tested, so 140 gives 270 and 220 gives
                // 180. Values below 60 or above 300 give 0. For example, raw 100 gives 270 and raw
                // 250 gives 90.
                if (rawOrientation >= 60 && rawOrientation <= 140) {
                    newOrientation = 270;
                } else if (rawOrientation >= 140 && rawOrientation <= 220) {
                    newOrientation = 180;
                } else if (rawOrientation >= 220 && rawOrientation <= 300) {
                    newOrientation = 90;
                }

                // Orientation is updated even when the display rotation is unchanged. Either
                // change alone triggers the callback.
                if (orientation != newOrientation) {
                    rotationChanged = true;
                    orientation = newOrientation;
                }

                if (rotationChanged) {
                    // Display rotation or device orientation has changed, notify callback.
                    applyRotation(ROTATION_MAP.get(rawRotation));
                }
            }
        };
    }

    private ReadOnlyBufferException bufferError() {
        return null;
    }

    /**
     * Stop listening to orientation changed events.
     * <p>
     * After calling, the reference to the display passed to {@link #startListening(Display)} is removed.
     */
    public void stopListening() {
        // Events that still arrive after display is cleared are dropped by the listener's null
        // check.
        listener.disable();
        display = null;
    }

    /**
     * Set the rotation and notify {@link #onRotationChanged(int, int)}.
     * When the device orientation can't be detected, the rotation is passed as orientation too.
     *
     * @param rawRotation rotation in degrees.
     */
    void applyRotation(int rawRotation) {
        // Stored before the callback, so getRotation called inside onRotationChanged already
        // returns the new value.
        rotation = rawRotation;
        if (listener.canDetectOrientation()) {
            onRotationChanged(rawRotation, orientation);
        } else {
            onRotationChanged(rawRotation, rawRotation);
        }
    }

    /**
     * Called when the display rotation or the device orientation changed.
     *
     * @param rotation current display rotation.
     * @param orientation underlying device orientation.
     */
    public abstract void onRotationChanged(int rotation, int orientation);

    /**
     * Start listening to orientation changed events.
     * <p>
     * When the underlying device is capable of detecting the orientation, starts listening to orientation changes.
     * Otherwise, assumes that the device orientation is equal to the display rotation.
     *
     * @param display display that rotation will be taken from.
     */
    public void startListening(Display display) {
        // The display must be set before enabling, since the listener reads it on its first event.
        // A null display fails at getRotation below.
        this.display = display;
        listener.enable();
        // Reports the current rotation at once, without waiting for an orientation event. An
        // unmapped rotation gives 0, the SparseIntArray default.
        applyRotation(ROTATION_MAP.get(display.getRotation()));
    }

    /**
     * Get current display rotation in degrees.
     *
     * @return current rotation.
     */
    public int getRotation() {
        // Last value passed to applyRotation. It is 0 until startListening is called.
        return rotation;
    }

    protected AbstractMethodError methodError() {
        return null;
    }

    public Class getType() {
        return null;
    }
}
