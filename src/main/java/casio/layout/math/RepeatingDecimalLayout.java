/*
 * Draws a repeating decimal as a horizontal rule stacked over the digits between its
 * B_REPEAT_DECIMAL brackets. parseRepeatingDecimal appends one such group and returns the index of
 * the closing bracket.
 */
package casio.layout.math;

import casio.expr.array.ExpressionList;
import casio.g.expression.ExpressionLayout;
import casio.layout.math.GlyphBox.RuleKind;
import casio.display.match.BracketMatcher;
import casio.expr.model.TokenType;
import casio.parser.token.Token;
import java.util.ArrayList;
import java.util.List;

public class RepeatingDecimalLayout extends RowGroup {

	private RepeatingDecimalLayout(LayoutContext context, ArrayList<LayoutBox> boxes) {
		super(context, boxes);
	}
	
	public static int parseRepeatingDecimal(LayoutContext ctx, List<? extends Token> tokens,
			   ArrayList<LayoutBox> boxes, 
			   int index){
		
		// Here index is the opening bracket itself, not the token before it, so the run starts at
		// index.
		ExpressionList closing = BracketMatcher.extract(tokens, index, 
				TokenType.B_REPEAT_DECIMAL_OPEN, TokenType.B_REPEAT_DECIMAL_CLOSE);
		
		GlyphBox line = new GlyphBox(ctx);
		line.setLayoutParams(new BaseLayout.SizeLayoutParams(-1, -2));
		line.setRuleKind(RuleKind.HORIZONTAL_LINE);
		
		ArrayList<LayoutBox> lst = new ArrayList<>();
		lst.add(line);
		// slice drops both bracket tokens, so only the digits inside are laid out.
		lst.add(new OperatorRow(ctx, 
				ExpressionLayout.layoutList(ctx, closing.slice(1, closing.size()-1))) );
		
		RowGroup rd = new RepeatingDecimalLayout(ctx, lst);
		rd.setGapBelow(1);
		
		boxes.add(rd);
		
		// The run starts at index, so this is its closing bracket; for example, index 2 with 5
		// tokens gives 6.
		return index + closing.size()-1;
	}
}
