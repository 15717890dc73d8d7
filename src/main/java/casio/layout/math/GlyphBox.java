/*
 * Draws one leaf of an expression: either text (an explicit string, a function's display name or a
 * token's symbol) or, when a rule kind is set, a shape such as a bracket, a line, a dot or a big
 * operator sign filling the padded box. Sizes come from a paint whose text size and stroke width
 * invalidate() keeps in step with the box's depth. A containing row can stretch the box and hand
 * it a baseline through setAscent(), which refresh() drops again. A horizontal line reports
 * baseline -1, and RowGroup looks for that value to find a fraction bar.
 */
package casio.layout.math;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import casio.expression.token.function.Function;
import casio.parser.token.Token;

/**
 * Leaf box: the symbol of one token, a given text, or a rule (line, bracket, big operator) drawn
 * over the whole box. A stretched box takes the height its row gives it.
 */
public class GlyphBox extends LayoutBox {
    public enum RuleKind {
        EMPTY,
        EMPTY_BLOCK,
        HORIZONTAL_LINE,
        VERTICAL_LINE,
        LEFT_PARENTHESES,
        RIGHT_PARENTHESES,
        LEFT_SQR_BRACKET,
        RIGHT_SQR_BRACKET,
        RIGHT_ARROW,
        DOT,
        SUMMATION,
        PRODUCT,
        INTEGRAL
    }

    private final Token token;
    private RuleKind ruleKind;
    private CharSequence text;
    /**
     * -1 means no row has given a baseline, so getBaseline() falls back to the font metrics.
     */
    private int ascent = -1;
    /**
     * Width in pixels that an EMPTY rule measures to, in place of its text width.
     */
    private int symbolSize = 0;
    private Paint paint;

    public GlyphBox(LayoutContext context) {
        this(context, (Token) null);
    }

    public GlyphBox(LayoutContext context, RuleKind kind) {
        this(context, (Token) null);
        ruleKind = kind;
    }

    public GlyphBox(LayoutContext context, Token token) {
        super(context);
        this.token = token;
        // The paint starts at depth 0; invalidate() resizes it once the real depth is known.
        paint = context.createPaint(0);
    }

    public Token getToken() {
        return token;
    }

    public void setRuleKind(RuleKind kind) {
        ruleKind = kind;
        invalidate();
    }

    public void setKind(RuleKind kind) {
        setRuleKind(kind);
    }

    public void setText(CharSequence text) {
        this.text = text;
        invalidate();
    }

    public CharSequence getText() {
        // An explicit text wins over the token, so setText() can relabel a token box.
        if (text != null) {
            return text;
        }
        // a function shows its display name, which may differ from the engine's (arg for ArgDegree)
        return token == null ? "" : token instanceof Function ? token.toString() : token.getSymbol();
    }

    /**
     * Baseline given by the row that stretched this box.
     */
    public void setAscent(int ascent) {
        this.ascent = ascent;
    }

    public void setSymbolSize(int size) {
        symbolSize = size;
        invalidate();
    }

    @Override
    public void invalidate() {
        super.invalidate();
        // paint is still null while the superclass constructor runs, so a call from there only
        // reaches the superclass.
        if (paint != null) {
            paint.setTextSize(context.getTextSize(getDepth()));
            // The stroke is a sixteenth of the text size and never below one pixel: at size 32 it
            // is 2 px, at size 12 it is 1 px.
            paint.setStrokeWidth(Math.max(1f, context.getTextSize(getDepth()) / 16));
        }
    }

    @Override
    public void refresh() {
        super.refresh();
        // Drops the stretched baseline so that the next layout either sets it again or uses the
        // font metrics.
        ascent = -1;
        invalidate();
    }

    /**
     * Whether this box draws a sum, product or integral sign.
     */
    public boolean isBigOperator() {
        return isRule(RuleKind.SUMMATION, RuleKind.PRODUCT, RuleKind.INTEGRAL);
    }

    private boolean isRule(RuleKind... kinds) {
        for (RuleKind kind : kinds) {
            if (ruleKind == kind) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        CharSequence t = getText();
        // Rule kinds other than EMPTY keep the width of getText(), which is 0 when the box has
        // neither text nor token, leaving its width to padding and the spec.
        int width = (int) Math.ceil(paint.measureText(t, 0, t.length()));
        int height = fm.descent - fm.ascent;
        if (ruleKind == RuleKind.EMPTY) {
            width = symbolSize;
        } else if (ruleKind == RuleKind.HORIZONTAL_LINE) {
            // A line is three strokes tall, so with a 2 px stroke the box is 6 px high and the
            // line is drawn through its middle.
            height = Math.round(paint.getStrokeWidth() * 3);
        } else if (isRule(RuleKind.SUMMATION, RuleKind.PRODUCT, RuleKind.INTEGRAL)) {
            // Big operators are one and a half font heights tall: a 40 px font height gives 60 px.
            height = height * 3 / 2;
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthSpec, 0), resolveSize(height, heightSpec, 0));
    }

    @Override
    public int getBaseline() {
        if (ruleKind == RuleKind.HORIZONTAL_LINE) {
            return -1;
        }
        if (ascent >= 0) {
            return ascent;
        }
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        if (isRule(RuleKind.SUMMATION, RuleKind.PRODUCT, RuleKind.INTEGRAL)) {
            return getPaddingTop() + (-fm.ascent) + (fm.descent - fm.ascent) / 4;
        }
        return getPaddingTop() - fm.ascent;
    }

    @Override
    public void draw(Canvas canvas) {
        float l = getPaddingLeft();
        float t = getPaddingTop();
        float r = getWidth() - getPaddingRight();
        float b = getHeight() - getPaddingBottom();
        float midX = (l + r) / 2;
        float midY = (t + b) / 2;
        float stroke = paint.getStrokeWidth();
        // The style is reset on every draw because the DOT and big-operator cases switch the
        // shared paint to FILL.
        paint.setStyle(Paint.Style.STROKE);
        if (ruleKind == null) {
            paint.setStyle(Paint.Style.FILL);
            CharSequence text = getText();
            canvas.drawText(text, 0, text.length(), l, getBaseline(), paint);
            return;
        }
        Path path = new Path();
        switch (ruleKind) {
            case EMPTY:
                return;
            case EMPTY_BLOCK:
                canvas.drawRect(l + stroke, t + stroke * 2, r - stroke, b - stroke * 2, paint);
                return;
            case HORIZONTAL_LINE:
                canvas.drawLine(l, midY, r, midY, paint);
                return;
            case VERTICAL_LINE:
                canvas.drawLine(midX, t, midX, b, paint);
                return;
            case LEFT_PARENTHESES:
                path.moveTo(r - stroke, t);
                // Placing the control point half the box width beyond the left edge bows the curve
                // outward; the right parenthesis mirrors this.
                path.quadTo(l - (r - l) / 2, midY, r - stroke, b);
                break;
            case RIGHT_PARENTHESES:
                path.moveTo(l + stroke, t);
                path.quadTo(r + (r - l) / 2, midY, l + stroke, b);
                break;
            case LEFT_SQR_BRACKET:
                path.moveTo(r - stroke, t);
                path.lineTo(midX, t);
                path.lineTo(midX, b);
                path.lineTo(r - stroke, b);
                break;
            case RIGHT_SQR_BRACKET:
                path.moveTo(l + stroke, t);
                path.lineTo(midX, t);
                path.lineTo(midX, b);
                path.lineTo(l + stroke, b);
                break;
            case RIGHT_ARROW:
                path.moveTo(l, midY);
                path.lineTo(r, midY);
                // The arrow head is two strokes, each three stroke widths long, meeting at the
                // right end of the shaft.
                path.moveTo(r - stroke * 3, midY - stroke * 3);
                path.lineTo(r, midY);
                path.lineTo(r - stroke * 3, midY + stroke * 3);
                break;
            case DOT:
                paint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(midX, midY, stroke * 1.5f, paint);
                return;
            default:
                // The remaining kinds are the three big operators; each draws its sign character
                // at the full inner height, centred horizontally.
                String symbol = ruleKind == RuleKind.SUMMATION ? "\u03a3"
                        : ruleKind == RuleKind.PRODUCT ? "\u220f" : "\u222b";
                float size = paint.getTextSize();
                paint.setStyle(Paint.Style.FILL);
                paint.setTextSize(b - t);
                paint.setTextAlign(Paint.Align.CENTER);
                Paint.FontMetrics fm = paint.getFontMetrics();
                // Shifting by half of ascent plus descent centres the glyph vertically: with
                // ascent -48 and descent 12 the text is drawn 18 px below midY.
                canvas.drawText(symbol, midX, midY - (fm.ascent + fm.descent) / 2, paint);
                // Alignment and size are restored because measuring and later draws use the same
                // paint.
                paint.setTextAlign(Paint.Align.LEFT);
                paint.setTextSize(size);
                return;
        }
        canvas.drawPath(path, paint);
    }
}
