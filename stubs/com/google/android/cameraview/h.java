// Stand-in for the Size value class of Google's CameraView sample (no registry serves it), written
// from its callers: a width and a height in pixels.
package com.google.android.cameraview;

public class h {

    private final int width;
    private final int height;

    public h(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The width. */
    public int a() {
        return width;
    }

    /** The height. */
    public int b() {
        return height;
    }
}
