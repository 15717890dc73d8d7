/*
 * Lays out its children as an OperatorRow, then strokes a radical on top of them. The tick fills
 * the child that findSign() picks, and the line rises to a point gap pixels above the radicand,
 * the second-to-last child. refresh() reserves twice that gap as top padding so the rising line
 * and overline stay inside the box. The sign child is drawn before the radical, so the radical is
 * painted over it.
 */
package casio.layout.math;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import java.util.ArrayList;

/**
 * A row that draws one sign over several of its children: for SQRT the radical, whose tick fills
 * the sign child (an empty glyph, or the row placed below the index) and whose overline runs over
 * the radicand, the child before the closing one.
 */
public class MultiGlyphBox extends OperatorRow {
    public enum Kind {
        SQRT
    }

    private Kind kind = Kind.SQRT;
    private int gap = 0;
    private boolean overline = false;

    public MultiGlyphBox(LayoutContext context, ArrayList<LayoutBox> children) {
        super(context, children);
    }

    public void setKind(Kind kind) {
        this.kind = kind;
    }

    public void setGap(int gap) {
        this.gap = gap;
    }

    public void setOverline(boolean overline) {
        this.overline = overline;
    }

    private int gapPixels() {
        // The gap counts sixteenths of the text size, at least one pixel each: gap 2 at size 32
        // gives 4 px.
        return gap * Math.max(1, Math.round(context.getTextSize(getDepth()) / 16));
    }

    @Override
    public void refresh() {
        super.refresh();
        setPadding(getPaddingLeft(), gapPixels() * 2, getPaddingRight(), getPaddingBottom());
    }

    private LayoutBox findSign() {
        for (int i = 0; i < getChildCount(); i++) {
            LayoutBox child = getChild(i);
            // A row placed below the next child takes precedence when it comes first. Otherwise
            // the first full-height glyph after index 0 is used, which skips a leading
            // opening-bracket box.
            if (child instanceof BaseLayout && ((BaseLayout) child).placement == Placement.BELOW_THE_NEXT) {
                return child;
            }
            if (child instanceof GlyphBox && child.getLayoutParams().height == LayoutSpecs.LayoutParams.MATCH_PARENT
                    && i > 0) {
                return child;
            }
        }
        return null;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        LayoutBox sign = findSign();
        if (kind != Kind.SQRT || sign == null || getChildCount() < 2) {
            return;
        }
        // The last child is the closing box, so the radicand is the one before it.
        LayoutBox radicand = getChild(getChildCount() - 2);
        Paint paint = context.createPaint(getDepth());
        paint.setStyle(Paint.Style.STROKE);
        float top = radicand.getTop() - gapPixels();
        float bottom = Math.max(sign.getBottom(), radicand.getBottom());
        float left = sign.getLeft();
        float right = Math.max(sign.getRight(), left + 2);
        float mid = (top + bottom) / 2;
        Path path = new Path();
        // The tick starts a third of the way down the lower half, rises to the middle at one third
        // of the sign width, drops to the bottom at two thirds and then climbs to the top right
        // corner.
        path.moveTo(left, mid + (bottom - mid) / 3);
        path.lineTo(left + (right - left) / 3, mid);
        path.lineTo(left + (right - left) * 2 / 3, bottom);
        path.lineTo(right, top);
        // The overline continues along the same top edge to the radicand's right edge.
        if (overline) {
            path.lineTo(radicand.getRight(), top);
        }
        canvas.drawPath(path, paint);
    }
}
