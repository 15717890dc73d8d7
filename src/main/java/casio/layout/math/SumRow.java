/*
 * Builds a row for a sum-style operator from tokens: parseSum matches a bracketed span after the
 * operator token, lays out two bracketed terms from it, and adds one SumRow. Its children, in
 * order, are a glyph for the operator token, the span's first-token box, the first term, the
 * second term and the span's last-token box, all laid out by OperatorRow.
 */
package casio.layout.math;

import casio.display.match.BracketMatcher;
import casio.g.expression.BoxFactory;
import casio.g.expression.ExpressionLayout;
import casio.expr.model.TokenType;
import casio.parser.token.Token;
import casio.expr.array.ExpressionList;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class SumRow extends OperatorRow {


    private SumRow(LayoutContext lc, ArrayList<LayoutBox> layers) {
        super(lc, layers);
    }

    protected ByteBuffer createBuffer() {
        return null;
    }

    public static int parseSum(LayoutContext cx, List<? extends Token> list, ArrayList<LayoutBox> rows, Token cur, int i) {
        ExpressionList subList = BracketMatcher.match(list, i + 1, TokenType.B_INT_OPEN, TokenType.B_INT_CLOSE);
        ExpressionList goalArguments = BracketMatcher.match((List) subList, 1, TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);
        // The second term is looked for from the first match's size plus 2, so index 6 after a
        // 4-element match.
        ExpressionList sourceArguments = BracketMatcher.match((List) subList, goalArguments.size() + 2, TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);
        OperatorRow goal = new OperatorRow(cx, ExpressionLayout.layoutList(cx, goalArguments));
        // OperatorRow puts a BELOW_THE_PREVIOUS child under its previous sibling, here the box for
        // the span's first element, moving up by at most that box's descent; the term still takes
        // its own width.
        goal.setPlacement(Placement.BELOW_THE_PREVIOUS);
        goal.setOffset(3);
        OperatorRow source = new OperatorRow(cx, ExpressionLayout.layoutList(cx, sourceArguments));
        ArrayList<LayoutBox> data_item = new ArrayList();
        data_item.add(new GlyphBox(cx, cur));
        data_item.add(BoxFactory.createBox(cx, (Token) subList.get(0)));
        data_item.add(goal);
        data_item.add(source);
        data_item.add(BoxFactory.createBox(cx, (Token) subList.get(subList.size() - 1)));
        rows.add(new SumRow(cx, data_item));
        // Next index for the caller: i plus the span size, e.g. 13 for i 4 and a 9-element span.
        return i + subList.size();
    }
}
