/*
 * Builds a square root box from the tokens that follow a root function token. The bracketed
 * argument is matched, its inner tokens become a padded radicand row, and an EMPTY glyph that
 * stretches to the row height is inserted as the sign. The bracket boxes are kept as the first and
 * last children, so MultiGlyphBox finds the radicand just before the closing box and draws the
 * tick over the sign.
 */
package casio.layout.math;

import casio.display.match.BracketMatcher;
import casio.expr.array.ExpressionList;
import casio.expression.bracket.BracketToken;
import casio.g.expression.BoxFactory;
import casio.g.expression.ExpressionLayout;
import casio.layout.math.LayoutContext.Spacing;
import casio.parser.token.Token;
import casio.expr.model.TokenType;

import java.util.ArrayList;
import java.util.List;

/**
 * Square root without an index: the radical sign over the radicand, as RootLayout draws it.
 */
public class SquareRootLayout extends MultiGlyphBox {

    private SquareRootLayout(LayoutContext context, ArrayList<LayoutBox> boxes) {
        super(context, boxes);
    }

    /**
     * Reads the bracketed argument that follows the function token at index and returns the index
     * of its closing token.
     */
    public static int parseSquareRoot(LayoutContext ctx, List<? extends Token> tokens,
            ArrayList<LayoutBox> boxes, int index) {
        int startIndex = index + 1;
        TokenType tp = tokens.get(startIndex).getTokenType();
        // The token after the function decides the bracket type, and the extracted list holds both
        // bracket tokens as well as the argument between them.
        ExpressionList closing = BracketMatcher.extract(tokens, startIndex, tp, BracketToken.getClosing(tp));

        GlyphBox sign = new GlyphBox(ctx, GlyphBox.RuleKind.EMPTY);
        // The sign wraps its width and takes the height of the row, which is what lets
        // MultiGlyphBox.findSign() pick it.
        sign.setLayoutParams(new BaseLayout.SizeLayoutParams(-2, -1));
        sign.addListener(new LayoutListener() {
            @Override
            public void onLayout(LayoutBox box) {
                GlyphBox gl = (GlyphBox) box;
                // The width is recomputed on each refresh from the current depth, for example half
                // of a 40 px text size, giving 20 px.
                gl.setSymbolSize(gl.getContext().getSpacing(Spacing.SMALL_SYMBOL_SIZE, gl.getDepth()));
            }
        });
        OperatorRow radicand = new OperatorRow(ctx,
                ExpressionLayout.layoutList(ctx, closing.slice(1, closing.size() - 1)));
        radicand.addListener(new LayoutListener() {
            @Override
            public void onLayout(LayoutBox box) {
                int padding = box.getContext().getSpacing(Spacing.HOR_SYMBOL_PADDING, box.getDepth());
                box.setPadding(padding, 0, padding, 0);
            }
        });
        ArrayList<LayoutBox> lst = new ArrayList<>();
        lst.add(BoxFactory.createBox(ctx, closing.get(0)));
        lst.add(sign);
        lst.add(radicand);
        lst.add(BoxFactory.createBox(ctx, closing.get(closing.size() - 1)));

        SquareRootLayout root = new SquareRootLayout(ctx, lst);
        root.setKind(Kind.SQRT);
        root.setGap(2);
        root.setOverline(true);
        boxes.add(root);
        // Points at the closing token: for a function at 3 and a 5-token bracket group covering 4
        // to 8, the result is 3 + 5 = 8.
        return index + closing.size();
    }
}
