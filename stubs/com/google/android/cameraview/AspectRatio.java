// Stand-in for the AspectRatio value class of Google's CameraView sample (no registry serves it),
// written from its callers: x:y as a ratio, its value as a float and its inverse.
package com.google.android.cameraview;

public class AspectRatio {

    private final int x;
    private final int y;

    private AspectRatio(int x, int y) {
        this.x = x;
        this.y = y;
    }

    /** The ratio x:y. */
    public static AspectRatio a(int x, int y) {
        return new AspectRatio(x, y);
    }

    /** x / y. */
    public float c() {
        return (float) x / y;
    }

    /** The ratio y:x. */
    public AspectRatio d() {
        return a(y, x);
    }
}
