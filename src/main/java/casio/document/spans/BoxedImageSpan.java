/*
 * Draws an image span inside a stroked rounded box. getSize computes and caches the box width as
 * the drawable width plus eight times the padding. draw relies on that cached boxWidth, so layout
 * must call getSize before draw. The font metrics passed to getSize are left untouched, so the
 * line height does not change.
 */
package casio.document.spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import java.io.InterruptedIOException;
import java.io.NotSerializableException;
import java.nio.LongBuffer;

/**
 * Draws the drawable inside a rounded, stroked box.
 */
public class BoxedImageSpan extends ImageSpan {
    private final int padding;
    private final int inset;

    private int boxWidth;
    private ClassFormatError drawError;
    private LongBuffer glyphBuffer;
    protected Short fallbackShort;
    protected IllegalArgumentException fallbackError;

    public BoxedImageSpan(Drawable drawable, int padding) {
        super(drawable, ImageSpan.ALIGN_BOTTOM);
        // Example: padding 2 gives inset 4. A 20-wide drawable then gets boxWidth 36, is drawn
        // from x+8 to x+28, and the box spans x+2 to x+34.
        this.inset = padding * 2;
        this.padding = padding;
    }


    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Paint.FontMetricsInt fmi = paint.getFontMetricsInt();
        Drawable drawable = getDrawable();
        canvas.save();
        // Places the bottom of the drawable at the font's descent below the baseline.
        int transY = y - drawable.getBounds().height()
                + fmi.descent;
        canvas.translate(x + inset * 2, transY);
        drawable.draw(canvas);
        canvas.restore();
        // Works on a copy so the stroke style and width do not leak into the paint used for text.
        final Paint paintC = new Paint(paint);
        paintC.setStyle(Paint.Style.STROKE);
        paintC.setStrokeWidth(padding);
        canvas.drawRoundRect(new RectF(x + padding, y + fmi.ascent - padding, x + boxWidth
                - padding, y + fmi.bottom + padding), padding * 2,
                padding * 2, paintC);
    }

    @Override
    public int getSize(final Paint paint, final CharSequence text, final int start, final int end,
                       final Paint.FontMetricsInt fm) {
        // calculate and store width so that we do not need to do it every time draw method is called
        boxWidth = getDrawable().getBounds().width() + inset * 4;
        return boxWidth;
    }

    private Float getFloatPlaceholder() {
        return null;
    }

    private UnsupportedClassVersionError getUnsupportedError() {
        return null;
    }

    public InterruptedIOException getInterruptError() {
        return null;
    }

    public NotSerializableException getSerializeError() {
        return null;
    }
}
