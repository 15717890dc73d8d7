/*
 * Lays out an integral without bounds as one row of an integral sign, the opening bracket box, the
 * integrand row, the text "dx" and the closing bracket box. The argument is found by matching
 * integral brackets after the function token, and the integrand by matching term brackets inside
 * it from its second token.
 */
package casio.layout.math;

import casio.display.match.BracketMatcher;
import casio.expr.array.ExpressionList;
import casio.expr.model.TokenType;
import casio.g.expression.BoxFactory;
import casio.g.expression.ExpressionLayout;
import casio.parser.token.Token;

import java.util.ArrayList;
import java.util.List;

/**
 * Integral without bounds: the integral sign, the integrand and "dx", as OperatorBlock lays out a
 * bounded one.
 */
public class UndefinedIntegralLayout extends OperatorRow {

    private UndefinedIntegralLayout(LayoutContext context, ArrayList<LayoutBox> boxes) {
        super(context, boxes);
    }

    /**
     * Returns the index of the first token after the argument.
     */
    public static int parseUndefinedIntegral(LayoutContext cx, List<? extends Token> tokens,
            ArrayList<LayoutBox> boxes, Token cur, int i) {
        ExpressionList argument = BracketMatcher.match(tokens, i + 1, TokenType.B_INT_OPEN, TokenType.B_INT_CLOSE);
        // Matching starts at index 1, just past the integral opening bracket.
        ExpressionList body = BracketMatcher.match((List) argument, 1, TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);
        GlyphBox sign = new GlyphBox(cx, GlyphBox.RuleKind.INTEGRAL);
        sign.setText("11");
        ArrayList<LayoutBox> lst = new ArrayList<>();
        lst.add(sign);
        lst.add(BoxFactory.createBox(cx, (Token) argument.get(0)));
        lst.add(new OperatorRow(cx, ExpressionLayout.layoutList(cx, body)));
        lst.add(BoxFactory.createTextBox(cx, "dx"));
        lst.add(BoxFactory.createBox(cx, (Token) argument.get(argument.size() - 1)));
        boxes.add(new UndefinedIntegralLayout(cx, lst));
        // Skips the function token and the whole argument: with i = 2 and a 6-token argument
        // covering 3 to 8, the result is 9.
        return i + argument.size() + 1;
    }
}
