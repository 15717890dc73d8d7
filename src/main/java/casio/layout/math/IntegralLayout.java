/*
 * Lays out a numeric derivative from the bracketed run after the operator token, which holds a
 * body group and an evaluation-point group. They become one row: a stacked d, rule and dx, then
 * the opening bracket, the body, an "x=" label row placed below, and the closing bracket.
 * parseNumericDerivative appends one IntegralLayout to the caller's list and returns where parsing
 * continues.
 */
package casio.layout.math;

import casio.expr.array.ExpressionList;
import casio.g.expression.BoxFactory;
import casio.g.expression.ExpressionLayout;
import casio.layout.math.GlyphBox.RuleKind;
import casio.display.match.BracketMatcher;
import casio.expr.model.TokenType;
import casio.expression.bracket.BracketToken;
import casio.parser.token.StringToken;
import casio.parser.token.Token;
import java.util.ArrayList;
import java.util.List;

public class IntegralLayout extends OperatorRow {

	private IntegralLayout(LayoutContext context, ArrayList<LayoutBox> boxes) {
		super(context, boxes);
	}

	public static int parseNumericDerivative(LayoutContext ctx, List<? extends Token> tokens,
			   ArrayList<LayoutBox> boxes, 
			   Token token, int index){
		
		int startIndex = index + 1;
		
		TokenType tp = tokens.get(startIndex).getTokenType();
		
		ExpressionList closing = BracketMatcher.extract(tokens, startIndex, 
				tp, BracketToken.getClosing(tp));
		
		//params
		int	start = 1;
		// Start begins after the outer opening bracket at 0 and moves past the body plus one, so
		// the second group is read from just after the body.
		ExpressionList body = BracketMatcher.extract(closing, start, 
				TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);
		start += body.size() + 1;
		
		ExpressionList lower = BracketMatcher.extract(closing, start, 
				TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);
		
		//create
		OperatorRow rowBody = new OperatorRow(ctx, ExpressionLayout.layoutList(ctx, body));
		
		ArrayList<LayoutBox> op = new ArrayList<>();
		op.add(buildDifferentialRow(ctx));
		op.add(BoxFactory.createBox(ctx, closing.get(0)));
		op.add(rowBody);
		op.add(buildLabelledRow(ctx, lower));
		op.add(BoxFactory.createBox(ctx, closing.get(closing.size()-1)));
		
		IntegralLayout intRow = new IntegralLayout(ctx, op);
		
		boxes.add(intRow);
		
		// The run begins at index + 1 and has closing.size() tokens, so this is the index of its
		// closing bracket.
		return index + closing.size();
	}
	
	private static LayoutBox buildLabelledRow(LayoutContext ctx, ExpressionList lower){
		
		
		ArrayList<LayoutBox> lst = ExpressionLayout.layoutList(ctx, lower);
		// The label goes first, so the point reads as x= followed by the laid-out tokens.
		lst.add(0, BoxFactory.createTextBox(ctx, "x="));
		
		OperatorRow row = new OperatorRow(ctx, lst);
		
		// Placed below the box before it, with no offset, so the evaluation point sits under the
		// body.
		row.setPlacement(Placement.BELOW_THE_PREVIOUS);
		row.setOffset(0);
		
		return row;
	}

	private static RowGroup buildDifferentialRow(LayoutContext ctx){
		
		ArrayList<LayoutBox> lst = new ArrayList<>();
		// The d, a horizontal rule and dx are stacked in a RowGroup with one unit of gap above and
		// below.
		lst.add(new GlyphBox(ctx, new StringToken("d")));
		
		GlyphBox line = new GlyphBox(ctx);
		line.setRuleKind(RuleKind.HORIZONTAL_LINE);
		line.setLayoutParams(new BaseLayout.SizeLayoutParams(-1, -2));
		
		lst.add(line);
		lst.add(new GlyphBox(ctx, new StringToken("dx")));

		RowGroup row = new RowGroup(ctx, lst);
		
		row.setGapBelow(1);
		row.setGapAbove(1);
		
		return row;
	}
}
