/*
 * Lays out summation, product, integral and derivative operators. parseOperator maps the operator
 * token to an OperatorKind, matches a bracketed span after it, pulls three bracketed terms out of
 * that span and adds one OperatorBlock to the caller's rows. The constructor stores the pieces and
 * initChildren arranges them: the span's first-token box, a group of the third term, the operator
 * glyph and the second term, then the first term, an extra text box for some kinds, and the span's
 * last-token box. setOperatorSymbol picks the glyph's rule kind from the stored kind.
 */
package casio.layout.math;

import casio.display.match.BracketMatcher;
import casio.g.expression.BoxFactory;
import casio.g.expression.ExpressionLayout;
import casio.expr.model.TokenType;
import casio.parser.token.Token;
import casio.expr.array.ExpressionList;

import java.io.IOException;
import java.io.ObjectStreamField;
import java.util.ArrayList;
import java.util.List;

/**
 * Lays out a summation, product, integral or derivative: the opening box, the operator symbol
 * with its two limits, the operand and the closing box.
 */
public class OperatorBlock extends OperatorRow {
    private final LayoutBox body;
    protected IOException error;
    private Thread worker;
    private final BaseLayout suffix;
    private final BaseLayout upperLimit;
    private final BaseLayout lowerLimit;
    private final LayoutBox closing;

    public static int parseOperator(LayoutContext cx, List<? extends Token> mTokens, ArrayList<LayoutBox> rows, Token cur, int i) {
        OperatorKind kind;
        switch (cur.getTokenType()) {
            case FUN_NUMERIC_DERIVATIVE:
                kind = OperatorKind.DERIVATIVE;
                break;
            case FUN_DEFINED_INTEGRATE:
                kind = OperatorKind.INTEGRAL;
                break;
            case FUN_SUM:
                kind = OperatorKind.SUMMATION;
                break;
            case FUN_PRODUCT:
                kind = OperatorKind.PRODUCT;
                break;
            default:
                // Any other token type fails with an unchecked exception, so callers must send
                // only the four operator tokens here.
                throw new RuntimeException();
        }
        ExpressionList tempBoxes = BracketMatcher.match(mTokens, i + 1, TokenType.B_INT_OPEN, TokenType.B_INT_CLOSE);
        ExpressionList data_item = BracketMatcher.match((List) tempBoxes, 1, TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);
        // Each search starts past the earlier matches: a 2-element first match puts the second
        // search at 4, and a 3-element second match then puts the third at (2 + 2) + (3 + 1) = 8.
        ExpressionList data_itemList = BracketMatcher.match((List) tempBoxes, data_item.size() + 2, TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);
        ExpressionList list = BracketMatcher.match((List) tempBoxes, (data_item.size() + 2) + (data_itemList.size() + 1), TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);
        // Arguments in order: the opening box from the span's first element, the first term
        // (suffix), the second term (upperLimit), the third term (lowerLimit), and the closing box
        // from the span's last element.
        rows.add(new OperatorBlock(cx, kind, BoxFactory.createBox(cx, (Token) tempBoxes.get(0)), new OperatorRow(cx, ExpressionLayout.layoutList(cx, data_item)), new OperatorRow(cx, ExpressionLayout.layoutList(cx, data_itemList)), new OperatorRow(cx, ExpressionLayout.layoutList(cx, list)), BoxFactory.createBox(cx, (Token) tempBoxes.get(tempBoxes.size() - 1))));
        // Next index for the caller is i plus the span size plus one; a 12-element span at i 5
        // gives 18.
        return (i + tempBoxes.size()) + 1;
    }

    public static enum OperatorKind {
        SUMMATION,
        PRODUCT,
        INTEGRAL,
        DERIVATIVE
    }

    /**
     * Decides both the glyph's rule kind and which extra text box initChildren adds, so it is set
     * before initChildren runs.
     */
    private final OperatorKind kind;
    public Appendable output;
    protected Character symbol;

    private OperatorBlock(LayoutContext lc, OperatorKind kind, GlyphBox arg1, BaseLayout arg2, BaseLayout arg3, BaseLayout arg4, GlyphBox equation) {
        super(lc);
        this.kind = kind;
        this.body = arg1;
        this.suffix = arg2;
        this.upperLimit = arg3;
        this.lowerLimit = arg4;
        this.closing = equation;
        initChildren();
    }

    /**
     * Runs once from the constructor after every field is set; children are added in display
     * order, so moving an addChild changes what appears where.
     */
    private void initChildren() {
        upperLimit.setOffset(3);
        lowerLimit.setOffset(3);
        GlyphBox hSpace = new GlyphBox(context);
        hSpace.setLayoutParams(new BaseLayout.SizeLayoutParams(-2, -2));
        setOperatorSymbol(hSpace);
        RowGroup limitGroup = new RowGroup(context);
        // Order inside the group: third term, operator glyph, second term.
        limitGroup.addChild(lowerLimit);
        limitGroup.addChild(hSpace);
        limitGroup.addChild(upperLimit);
        limitGroup.setSpacing(1);
        limitGroup.setGap(1);
        addChild(body);
        addChild(limitGroup);
        addChild(suffix);


        // DERIVATIVE matches no case, so its row goes straight from the first term to the closing
        // box.
        switch (kind) {
            case PRODUCT:
            case SUMMATION:
                // For products and sums the text x= goes in front of the second term's own
                // laid-out tokens.
                upperLimit.addChildAt(0, BoxFactory.createTextBox(context, "x="));
                break;
            case INTEGRAL:
                // Integrals get dx after the first term and before the closing box.
                addChild(BoxFactory.createTextBox(context, "dx"));
                break;
        }
        // The closing box is added last for every kind, after any dx.
        addChild(closing);
    }

    private void setOperatorSymbol(GlyphBox mGraphic) {
        GlyphBox.RuleKind kind;
        switch (this.kind) {
            case SUMMATION:
                kind = GlyphBox.RuleKind.SUMMATION;
                break;
            case PRODUCT:
                kind = GlyphBox.RuleKind.PRODUCT;
                break;
            case INTEGRAL:
                kind = GlyphBox.RuleKind.INTEGRAL;
                break;
            // Derivatives return early with a horizontal line and no text; sums, products and
            // integrals fall through to also get the text 11.
            case DERIVATIVE:
                mGraphic.setKind(GlyphBox.RuleKind.HORIZONTAL_LINE);
                return;
            default:
                return;
        }
        mGraphic.setKind(kind);
        mGraphic.setText("11");
    }

    protected ObjectStreamField getStreamField() {
        return null;
    }

}
