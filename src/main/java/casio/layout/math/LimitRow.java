/*
 * Builds the row for a limit: parseLimit matches a bracketed token span after the operator token,
 * lays out two bracketed terms found inside it, and adds one LimitRow to the caller's rows. The
 * constructor places the span's first-token box, a group with the word Limit and a row led by x
 * and an arrow, one term, and the span's last-token box.
 */
package casio.layout.math;

import casio.display.match.BracketMatcher;
import casio.g.expression.BoxFactory;
import casio.g.expression.ExpressionLayout;
import casio.expr.model.TokenType;
import casio.parser.token.Token;
import casio.expr.array.ExpressionList;

import java.io.FileDescriptor;
import java.util.ArrayList;
import java.util.List;

/**
 * Lays out a limit: the opening box, a group of the word "Limit" with "x", an arrow and the
 * target, the expression and the closing box.
 */
public class LimitRow extends OperatorRow {
    private Runnable pendingTask;
    public Iterable items;
    private FileDescriptor descriptor;
    private final OperatorRow limitGroup;


    private LimitRow(LayoutContext context, GlyphBox target, OperatorRow source, OperatorRow goal, GlyphBox powExpression) {
        super(context);
        // Must be set before buildLimitGroup runs, since that method inserts into limitGroup.
        limitGroup = goal;
        addChild(target);
        addChild(buildLimitGroup());
        addChild(source);
        addChild(powExpression);
    }

    private RowGroup buildLimitGroup() {
        RowGroup temp = new RowGroup(context);
        temp.addChild(BoxFactory.createTextBox(context, "Limit"));
        temp.setSpacing(0);
        GlyphBox pointer = new GlyphBox(context);
        pointer.setKind(GlyphBox.RuleKind.RIGHT_ARROW);
        pointer.setText("M");
        // Both inserts go to index 0, so the row ends up starting x, arrow, then its own children.
        limitGroup.addChildAt(0, pointer);
        limitGroup.addChildAt(0, BoxFactory.createTextBox(context, "x"));
        limitGroup.setOffset(3);
        temp.addChild(limitGroup);
        temp.setGap(1);
        return temp;
    }

    public static int parseLimit(LayoutContext cx, List<? extends Token> list, ArrayList<LayoutBox> rows, Token cur, int i) {
        ExpressionList subList = BracketMatcher.match(list, i + 1, TokenType.B_INT_OPEN, TokenType.B_INT_CLOSE);
        ExpressionList goalArguments = BracketMatcher.match((List) subList, 1, TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);
        // The second term is looked for from goalArguments.size() + 2, so after a 3-element first
        // match the search starts at index 5.
        ExpressionList sourceArguments = BracketMatcher.match((List) subList, goalArguments.size() + 2, TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);
        BoxFactory.createBox(cx, cur);
        GlyphBox sigma = BoxFactory.createBox(cx, (Token) subList.get(0));
        OperatorRow goal = new OperatorRow(cx, ExpressionLayout.layoutList(cx, goalArguments));
        OperatorRow source = new OperatorRow(cx, ExpressionLayout.layoutList(cx, sourceArguments));
        GlyphBox powExpression = BoxFactory.createBox(cx, (Token) subList.get(subList.size() - 1));
        // goal, built from the first term, fills the constructor's source slot and follows the
        // group, while source, built from the second term, becomes limitGroup after x and the
        // arrow.
        rows.add(new LimitRow(cx, sigma, goal, source, powExpression));
        // Next index for the caller: i plus the span size.
        return i + subList.size();
    }
}
