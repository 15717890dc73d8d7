package casio.layout.math;

import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * What every box of one layout tree shares: text size per depth, paint, colour and separators.
 * Each depth level draws smaller, down to half the base size.
 */
public class LayoutContext {
    public enum Spacing {
        HOR_TEXT_PADDING(0.15f),
        HOR_SYMBOL_PADDING(0.1f),
        VERT_TERM_PADDING(0.1f),
        SMALL_SYMBOL_SIZE(0.5f),
        MATRIX_COLUMN_PADDING(0.3f);

        private final float scale;

        Spacing(float scale) {
            this.scale = scale;
        }
    }

    private final float textSize;
    private final SeparatorSettings separators;
    private int color;
    private Typeface typeface = Typeface.DEFAULT;

    public LayoutContext(float textSize, int color, SeparatorSettings separators) {
        this.textSize = textSize;
        this.color = color;
        this.separators = separators;
    }

    public SeparatorSettings getSeparators() {
        return separators;
    }

    public float getTextSize(int depth) {
        return Math.max(textSize * (float) Math.pow(0.9, depth), textSize / 2);
    }

    public int getSpacing(Spacing spacing, int depth) {
        return Math.max(1, Math.round(getTextSize(depth) * spacing.scale));
    }

    public int getSpacing(Spacing spacing) {
        return getSpacing(spacing, 0);
    }

    public int getColor() {
        return color;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    /**
     * A new paint for text and rules at the given depth.
     */
    public Paint createPaint(int depth) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTypeface(typeface);
        paint.setTextSize(getTextSize(depth));
        paint.setStrokeWidth(Math.max(1f, getTextSize(depth) / 16));
        return paint;
    }
}
