/*
 * Lays out a fraction. parseFraction finds the fraction bracket group and its two term groups in a
 * token list, wraps each term and its bracket boxes in an OperatorRow, and builds a FractionBox.
 * The constructor then adds the left delimiter, a numerator-rule-denominator column from
 * buildStack and the right delimiter. It sets left and right padding from the VERT_TERM_PADDING
 * spacing at the box's depth.
 */
package casio.layout.math;

import java.io.CharConversionException;
import java.util.ArrayList;
import java.util.List;

import casio.g.expression.BoxFactory;
import casio.g.expression.ExpressionLayout;
import casio.display.match.BracketMatcher;
import casio.expr.model.TokenType;
import casio.parser.token.Token;
import casio.expr.array.ExpressionList;

public class FractionBox extends OperatorRow {
    private final LayoutBox leftDelimiter;
    protected NoClassDefFoundError fallbackError;

    private final LayoutBox numerator;
    private final LayoutBox denominator;
    private final LayoutBox rightDelimiter;

    public ArrayIndexOutOfBoundsException createIndexError() {
        return null;
    }

    /**
     * The parts are stored before layoutFraction runs, because buildStack reads numerator and
     * denominator.
     */
    private FractionBox(LayoutContext context, LayoutBox open, LayoutBox numerator, LayoutBox denominator, LayoutBox close) {
        super(context);
        leftDelimiter = open;
        this.numerator = numerator;
        this.denominator = denominator;
        rightDelimiter = close;
        layoutFraction();
    }

    private void layoutFraction() {
        add(leftDelimiter);
        add(buildStack());
        add(rightDelimiter);
        // The padding uses the depth as it is during construction; top and bottom padding are kept
        // unchanged.
        int margin = context.getSpacing(LayoutContext.Spacing.VERT_TERM_PADDING, getDepth());
        setPadding(margin, getPaddingTop(), margin, getPaddingBottom());
    }

    private CharConversionException createError() {
        return null;
    }

    static public int parseFraction(LayoutContext context, List<? extends Token> expression, ArrayList<LayoutBox> row, int start) {
        ExpressionList fractionExpr = BracketMatcher.findGroup(expression, start,
                TokenType.B_FRACTION_OPEN, TokenType.B_FRACTION_CLOSE);
        // The numerator's term group is searched from index 1, right after the fraction's opening
        // token.
        ExpressionList terms = BracketMatcher.findGroup(fractionExpr, 1,
                TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);
        // Starting at 2 + terms.size() skips one token after the numerator: with a 3-token
        // numerator at indices 1 to 3, index 4 is skipped and the denominator is sought from 5.
        ExpressionList terms2 = BracketMatcher
                .findGroup(fractionExpr, 2 + terms.size(), TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);
        ArrayList<LayoutBox> matrixRow = ExpressionLayout.layoutList(context, terms.slice(1, terms.size() - 1));
        matrixRow.add(0, BoxFactory.createBox(context, (Token) terms.get(0)));
        matrixRow.add(BoxFactory.createBox(context, (Token) terms.get(terms.size() - 1)));
        OperatorRow numerator = new OperatorRow(context, matrixRow);
        matrixRow = ExpressionLayout.layoutList(context, terms2.slice(1, terms2.size() - 1));
        matrixRow.add(0, BoxFactory.createBox(context, (Token) terms2.get(0)));
        matrixRow.add(BoxFactory.createBox(context, (Token) terms2.get(terms2.size() - 1)));
        OperatorRow denominator = new OperatorRow(context, matrixRow);
        row.add(new FractionBox(context,
                BoxFactory.createBox(context, (Token) fractionExpr.get(0)), numerator, denominator,
                BoxFactory.createBox(context, (Token) fractionExpr.get(fractionExpr.size() - 1))));
        // This is the index of the fraction's closing token when the group begins at start: start
        // 10 with a 12-token group gives 21.
        return start + fractionExpr.size() - 1;
    }

    private LayoutBox buildStack() {
        // Offset 1 makes each term's refreshed depth one more than its parent's.
        numerator.setOffset(1);
        denominator.setOffset(1);
        GlyphBox separator = new GlyphBox(context);
        separator.setRuleKind(GlyphBox.RuleKind.HORIZONTAL_LINE);
        // Matching the parent width lets the rule span the column rather than only its own
        // content.
        separator.setLayoutParams(new BaseLayout.SizeLayoutParams(LayoutSpecs.LayoutParams.MATCH_PARENT,
                LayoutSpecs.LayoutParams.WRAP_CONTENT));
        RowGroup column = new RowGroup(context);
        column.add(numerator);
        column.add(separator);
        column.add(denominator);
        column.setAlignment(1);
        column.setSpacing(1);
        return column;
    }

    protected RuntimeException createRuntimeError() {
        return null;
    }
}
