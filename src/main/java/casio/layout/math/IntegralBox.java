/*
 * Lays out an integral expression. parseIntegral finds the integral bracket group after start and
 * two term groups inside it, then appends an IntegralBox to the caller's row. The box's children,
 * in order, are a column that buildLimits makes from the second term group, the integral's opening
 * token, the first term group laid out whole, and the closing token.
 */
package casio.layout.math;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

import casio.g.expression.BoxFactory;
import casio.g.expression.ExpressionLayout;
import casio.display.match.BracketMatcher;
import casio.expr.model.TokenType;
import casio.parser.token.StringToken;
import casio.parser.token.Token;
import casio.expr.array.ExpressionList;

public class IntegralBox extends OperatorRow {

    public ClassFormatError formatError;

    private IntegralBox(LayoutContext context, ArrayList<LayoutBox> integralColumn) {
        super(context, integralColumn);
    }

    protected StringBuilder createBuilder() {
        return null;
    }

    public static int parseIntegral(LayoutContext context, List<? extends Token> expression, ArrayList<LayoutBox> row, int start) {
        ExpressionList integralExpr = BracketMatcher.findGroup(expression, start + 1,
                TokenType.B_INT_OPEN, TokenType.B_INT_CLOSE);
        ExpressionList upperTerm = BracketMatcher.findGroup(integralExpr, 1, TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);
        // Searching from upperTerm.size() + 2 skips one token after the first group when that
        // group begins at index 1.
        ExpressionList lowerTerm = BracketMatcher.findGroup(integralExpr, upperTerm.size() + 2, TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);
        ArrayList<LayoutBox> integralColumn = new ArrayList<>();
        integralColumn.add(buildLimits(context, lowerTerm));
        integralColumn.add(BoxFactory.createBox(context, (Token) integralExpr.get(0)));
        // Unlike lowerTerm, upperTerm is laid out with its bracket tokens included rather than
        // given separate bracket boxes.
        integralColumn.add(new OperatorRow(context, ExpressionLayout.layoutList(context, upperTerm)));
        integralColumn.add(BoxFactory.createBox(context, (Token) integralExpr.get(integralExpr.size() - 1)));
        row.add(new IntegralBox(context, integralColumn));
        // This is the index of the closing token when the group begins at start + 1.
        return start + integralExpr.size();
    }

    /**
     * Builds a three-row column: a "d" glyph, a full-width horizontal rule, and a row of "d"
     * followed by the term, whose first and last tokens become left and right bracket boxes around
     * its inner tokens. For a 4-token group, indices 0 and 3 become the brackets and 1 and 2 are
     * laid out.
     */
    private static RowGroup buildLimits(LayoutContext context, ExpressionList brackets) {
        ArrayList<LayoutBox> limitColumn = new ArrayList<>();
        limitColumn.add(new GlyphBox(context, new StringToken("d")));
        GlyphBox ruler = new GlyphBox(context);
        ruler.setRuleKind(GlyphBox.RuleKind.HORIZONTAL_LINE);
        ruler.setLayoutParams(new BaseLayout.SizeLayoutParams(LayoutSpecs.LayoutParams.MATCH_PARENT,
                LayoutSpecs.LayoutParams.WRAP_CONTENT));
        limitColumn.add(ruler);
        OperatorRow integralRow = new OperatorRow(context);
        integralRow.add(new GlyphBox(context, new StringToken("d")));
        integralRow.add(BoxFactory.createLeftBracket(context, (Token) brackets.get(0)));
        integralRow.addAll(ExpressionLayout.layoutList(context, brackets.subList(1, brackets.size() - 1)));
        integralRow.add(BoxFactory.createRightBracket(context, (Token) brackets.get(brackets.size() - 1)));
        limitColumn.add(integralRow);
        RowGroup limits = new RowGroup(context, limitColumn);
        limits.setSpacing(1);
        limits.setAlignment(1);
        return limits;
    }

    private ByteArrayInputStream openBuffer() {
        return null;
    }

    protected BufferedOutputStream createOutput() {
        return null;
    }
}
