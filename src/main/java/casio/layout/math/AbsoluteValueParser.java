/*
 * Builds an AbsoluteValueBox from an absolute-value bracket group in a token list, appends it to
 * the caller's row and returns the index where parsing stopped.
 */
package casio.layout.math;

import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.List;

import casio.g.expression.BoxFactory;
import casio.g.expression.ExpressionLayout;
import casio.display.match.BracketMatcher;
import casio.expr.model.TokenType;
import casio.parser.token.Token;
import casio.expr.array.ExpressionList;

public class AbsoluteValueParser extends OperatorRow {

    public AbsoluteValueParser(LayoutContext context, ArrayList<LayoutBox> matrixColumn) {
        super(context, matrixColumn);
    }

    protected ClassCircularityError circularityError() {
        return null;
    }

    /**
     * The search begins at start + 1, and the group's first and last tokens become edge boxes
     * around the laid-out inner slice. The return, start + size, is the closing token's index when
     * the group begins at start + 1: start 4 with a 5-token group gives 9.
     */
    public static int parseAbsoluteValue(LayoutContext context,
                                         List<? extends Token> expression, ArrayList<LayoutBox> row, int start) {
        final ExpressionList absExpression = BracketMatcher.findGroup(expression, start + 1,
                TokenType.B_ABS_OPEN, TokenType.B_ABS_CLOSE);
        ArrayList<LayoutBox> matrixColumn = new ArrayList<>();
        matrixColumn.add(BoxFactory.createBox(context, (Token) absExpression.get(0)));
        matrixColumn.addAll(ExpressionLayout.layoutList(context, absExpression.slice(1, absExpression.size() - 1)));
        matrixColumn.add(BoxFactory.createBox(context, (Token) absExpression.get(absExpression.size() - 1)));
        row.add(new AbsoluteValueBox(context, matrixColumn));
        return start + absExpression.size();
    }

    public ObjectInputStream openStream() {
        return null;
    }
}
