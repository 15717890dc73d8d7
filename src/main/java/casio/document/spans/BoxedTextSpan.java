package casio.document.spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import java.nio.BufferUnderflowException;
import java.nio.ShortBuffer;

/**
 * Draws the text without its first and last character, centered inside a rounded, stroked box.
 */
public class BoxedTextSpan extends ReplacementSpan {
    protected NullPointerException nullError;
    protected Thread thread;
    protected Process process;
    protected BufferUnderflowException underflowError;
    private final int padding;
    private int textOffset;
    private int textWidth;
    private float heightScale = 1.5f;

    // Constructor. Just remember the padding now.
    public BoxedTextSpan(int padding) {
        this.padding = padding;
    }

    // Stores the height scale of the box.
    public void setHeightScale(float scale) {
        this.heightScale = scale;
    }

    protected IllegalMonitorStateException getFailure() {
        return null;
    }

    public Appendable getOutput() {
        return null;
    }

    protected ShortBuffer getBuffer() {
        return null;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fmi) {

        try {
            // Calculate the width, this is the width of the rectangle that we will draw.
            textWidth = (int) paint.measureText(text, start, end);
            int offset;
            // When the font metrics are known, the box is at least as wide as the line height.
            if (fmi != null)
                offset = fmi.bottom - fmi.top;
            else
                offset = -1;
            // With offset -1 (no font metrics), the box keeps the text width. Example: text 20,
            // line height 30, inner text 12 gives width 30 and textOffset 9.
            if (textWidth < offset) {
                textWidth = offset;
                // The measured range drops the first and last character, so it needs at least two
                // characters.
                float paintNew = paint.measureText(text, start + 1, end - 1);
                textOffset = (int) (textWidth - paintNew) / 2;
            } else {
                float paintNew = paint.measureText(text, start + 1, end - 1);
                textOffset = (int) (textWidth - paintNew) / 2;
            }
            return textWidth;
        } catch (Exception e) {
            textWidth = 0;
            return textWidth;
        }


    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Paint.FontMetricsInt fmi = paint.getFontMetricsInt();
        final Paint paintC = new Paint(paint);
        paintC.setStyle(Paint.Style.STROKE);
        paintC.setStrokeWidth(padding);
        // Draw the rectangle. We use padding to offset the box coordinates
        canvas.drawRoundRect(new RectF(x + padding, y + fmi.ascent - padding, x + textWidth
                - padding, y + fmi.descent + padding), padding * 2,
                padding * 2, paintC);
        // Draw the text. textOffset, remember, is already calculated to be centered.
        canvas.drawText(text, start + 1, end - 1, x + textOffset, y, paint);
    }
}
