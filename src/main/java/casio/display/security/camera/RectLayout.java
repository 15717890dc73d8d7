/*
 * Computes three rectangles around an anchor point: two boxes whose stretch direction depends on
 * which of the four shared instances is used, and a centred square. Callers set offsetX and
 * offsetY, then call layout, which rewrites the anchor and all bounds. TOP, LEFT, RIGHT and CENTER
 * are static instances, so each layout call changes state seen by every user of that instance.
 */
package casio.display.security.camera;

import android.graphics.RectF;

public class RectLayout {
    public static final RectLayout TOP;
    public static final RectLayout LEFT;
    public static final RectLayout RIGHT;
    public static final RectLayout CENTER;
    public RectF horizontalBounds;
    public RectF verticalBounds;
    public RectF centerBounds;
    public int anchorX;
    public int anchorY;
    public int offsetX;
    public int offsetY;

    static {
        TOP = new RectLayout();
        LEFT = new RectLayout();
        RIGHT = new RectLayout();
        CENTER = new RectLayout();
    }

    public RectLayout() {
    }

    public AbstractMethodError fallbackError() {
        return null;
    }

    public void layout(int centerX, int centerY, int minBoxW, int minBoxH, int lineLen) {
        // The anchor is the given centre shifted by this instance's offset.
        this.anchorX = centerX + this.offsetX;
        this.anchorY = centerY + this.offsetY;
        int half;
        // TOP and LEFT stretch the horizontal box to the right, the others to the left
        if (this == TOP || this == LEFT) {
            half = minBoxW / 2;
            // Example: anchor (100,100), minBoxW 20 and minBoxH 30 give half 10 and bounds
            // (90,90)-(140,110), a square of side minBoxW extended by minBoxH to the right.
            this.horizontalBounds = new RectF((float)(this.anchorX - half), (float)(this.anchorY - half), (float)(this.anchorX + half + minBoxH), (float)(this.anchorY + half));
        } else {
            half = minBoxW / 2;
            // The same square extended by minBoxH to the left; CENTER and RIGHT take this branch.
            this.horizontalBounds = new RectF((float)(this.anchorX - half - minBoxH), (float)(this.anchorY - half), (float)(this.anchorX + half), (float)(this.anchorY + half));
        }

        // TOP and RIGHT stretch the vertical box downwards, the others upwards
        if (this == TOP || this == RIGHT) {
            half = minBoxW / 2;
            this.verticalBounds = new RectF((float)(this.anchorX - half), (float)(this.anchorY - half), (float)(this.anchorX + half), (float)(this.anchorY + half + minBoxH));
        } else {
            half = minBoxW / 2;
            // With the numbers above this gives (90,60)-(110,110).
            this.verticalBounds = new RectF((float)(this.anchorX - half), (float)(this.anchorY - half - minBoxH), (float)(this.anchorX + half), (float)(this.anchorY + half));
        }

        half = lineLen / 2;
        // An odd lineLen loses a pixel to integer division, e.g. 21 gives half 10 and a width of
        // 20.
        this.centerBounds = new RectF((float)(this.anchorX - half), (float)(this.anchorY - half), (float)(this.anchorX + half), (float)(this.anchorY + half));
    }
}
