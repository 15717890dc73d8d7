package casio.display.security;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;

import java.io.BufferedOutputStream;

/**
 * Base for preview views. The frame buffer size and the preview size are tracked separately.
 * Subclasses report the running state, view, surface and fields of view.
 */
public abstract class PreviewController {

    /**
     * Callback notified by {@link #notifyCallback()}.
     */
    interface Callback {

        void onFrame();
    }

    /** Current frame width. */
    protected int width;
    /** Current frame height. */
    protected int height;
    /** Current pixel format. */
    protected int pixelFormat;

    /** Current preview width. */
    private int previewWidth;
    /** Current preview height. */
    private int previewHeight;

    /** Callback monitoring this {@link PreviewController}. */
    private Callback callback;

    /**
     * Set the buffer format and size.
     *
     * @param format frame format.
     * @param width frame width.
     * @param height frame height.
     */
    void setBufferSize(int format, int width, int height) {
        // All three values are set together. Subclasses may also write the protected fields
        // directly.
        this.pixelFormat = format;
        this.width = width;
        this.height = height;
    }

    /**
     * Set the preview size.
     * Kept apart from the size set by {@link #setBufferSize(int, int, int)}.
     *
     * @param width preview width.
     * @param height preview height.
     */
    public void setPreviewSize(int width, int height) {
        // Not validated, so zero or negative sizes are kept as given.
        previewWidth = width;
        previewHeight = height;
    }

    /**
     * Test if the preview is actually running.
     */
    public abstract boolean isRunning();

    /**
     * Notify this object that the display orientation has changed.
     *
     * @param rotation current window rotation.
     */
    public abstract void setDisplayRotation(int rotation);

    /**
     * Get the wrapped {@link View}.
     *
     * @return the view.
     * @see #isRunning()
     */
    public abstract View getView();

    public abstract Surface getSurface();

    /**
     * Returns null unless a subclass overrides it.
     */
    SurfaceTexture getSurfaceTexture() {
        return null;
    }

    /**
     * Returns null unless a subclass overrides it.
     */
    SurfaceHolder getSurfaceHolder() {
        return null;
    }

    public BufferedOutputStream getOutput() {
        return null;
    }

    /**
     * Associate a {@link Callback} with this preview.
     *
     * @param callback callback instance.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    protected void notifyCallback() {
        // Throws NullPointerException if no callback was set or null was set.
        callback.onFrame();
    }

    public abstract float getHorizontalFov();

    public abstract float getVerticalFov();

    /**
     * Get the current preview width.
     *
     * @return preview width.
     * @see #setPreviewSize(int, int)
     */
    public int getPreviewWidth() {
        return previewWidth;
    }

    /**
     * Get the current preview height.
     *
     * @return preview height.
     * @see #setPreviewSize(int, int)
     */
    public int getPreviewHeight() {
        return previewHeight;
    }

    /**
     * Frame buffer values from setBufferSize, not the preview size.
     */
    public int getPixelFormat() {
        return pixelFormat;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
};
