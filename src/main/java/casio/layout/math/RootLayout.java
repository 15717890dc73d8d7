/*
 * Lays out a root from the bracketed run after the root token, which holds a body group and a
 * degree group. The result is a RootLayout of kind SQRT with an overline. It holds the opening
 * bracket box, a row with an empty sign glyph, the body, the degree row and the closing bracket
 * box, and placement flags tie each row to its neighbour. Listeners set depth-based padding and
 * symbol size each time a box is laid out. parseRoot appends the root and returns the index of the
 * run's last token.
 */
package casio.layout.math;

import casio.expr.array.ExpressionList;
import casio.expr.array.Lists;
import casio.g.expression.BoxFactory;
import casio.g.expression.ExpressionLayout;
import casio.layout.math.GlyphBox.RuleKind;
import casio.layout.math.LayoutContext.Spacing;
import casio.display.match.BracketMatcher;
import casio.expr.model.TokenType;
import casio.expression.bracket.BracketToken;
import casio.parser.token.Token;
import java.util.ArrayList;
import java.util.List;

public class RootLayout extends MultiGlyphBox {

	private RootLayout(LayoutContext context, ArrayList<LayoutBox> boxes) {
		super(context, boxes);
	}

	public static int parseRoot(LayoutContext ctx, List<? extends Token> tokens,
			   ArrayList<LayoutBox> boxes, 
			   int index){
		int startIndex = index + 1;
		
		TokenType tp = tokens.get(startIndex).getTokenType();
		
		ExpressionList closing = BracketMatcher.extract(tokens, startIndex, 
				tp, BracketToken.getClosing(tp));
		
		//params
		int	start = 1;
		// Groups are read in order, body then degree: start skips the opening bracket at 0, then
		// moves past the body plus one.
		ExpressionList body = BracketMatcher.extract(closing, start, 
				TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);
		start += body.size() + 1;
		
		ExpressionList deg = BracketMatcher.extract(closing, start, 
				TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);
		
		OperatorRow rowBody = new OperatorRow(ctx, 
				ExpressionLayout.layoutList(ctx, body) );
		
		// The next child in the list below is rowDegree, so the body is placed on top of the
		// degree with offset 3.
		rowBody.setPlacement(Placement.TOP_OF_NEXT);
		
		
		rowBody.setOffset(3);
		rowBody.addListener(new LayoutListener() {
			@Override
			public void onLayout(LayoutBox box) {
				// Gives the body equal left and right padding and clears top and bottom padding on
				// every layout.
				int padding = box.getContext().getSpacing(Spacing.HOR_SYMBOL_PADDING, box.getDepth()) ;
				box.setPadding(padding, 0, padding, 0);
			}
		});
		
		OperatorRow rowDegree = new OperatorRow(ctx, 
				ExpressionLayout.layoutList(ctx, deg));
		
		GlyphBox sign = new GlyphBox(ctx);
		// The sign draws as an empty rule; its symbol size is set at layout time from
		// SMALL_SYMBOL_SIZE for its depth.
		sign.setRuleKind(RuleKind.EMPTY);
		sign.setLayoutParams(new BaseLayout.SizeLayoutParams(-1, -1));
		sign.addListener(new LayoutListener() {
			@Override
			public void onLayout(LayoutBox box) {
				GlyphBox gl = (GlyphBox)box;
				gl.setSymbolSize(gl.getContext().getSpacing(Spacing.SMALL_SYMBOL_SIZE, gl.getDepth()));
			}
		});
		OperatorRow signRow = new OperatorRow(ctx, Lists.newList(new LayoutBox[]{sign}) );
		// The next child is rowBody, so the sign row sits below the body.
		signRow.setPlacement(Placement.BELOW_THE_NEXT);
		
		ArrayList<LayoutBox> lst = new ArrayList<>();
		lst.add(BoxFactory.createBox(ctx, closing.get(0)));
		lst.add(signRow );
		lst.add(rowBody );
		lst.add(rowDegree );
		lst.add(BoxFactory.createBox(ctx, closing.get(closing.size()-1)));
		
		// Guards against createBox returning null for the closing bracket; when present, the
		// bracket gets right padding only.
		if (lst.get(lst.size()-1) != null) {
			lst.get(lst.size()-1).addListener(new LayoutListener() {
				
				@Override
				public void onLayout(LayoutBox box) {
					int padding = 
							box.getContext().getSpacing(Spacing.HOR_SYMBOL_PADDING, box.getDepth());
					((LayoutBox)box).setPadding(
							0, 0, padding, 
							0);
				}
			});
		}
		
		RootLayout root = new RootLayout(ctx, lst);
		root.setKind(Kind.SQRT);
		root.setGap(3);
		root.setOverline(true);

		boxes.add(root);
		
		return index + closing.size();
	}
}
