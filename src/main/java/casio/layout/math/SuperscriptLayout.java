/*
 * Lays out a superscript: the tokens between B_SUPERSCRIPT_OPEN and its match become a row framed
 * by boxes made from the two bracket tokens. The row is placed on top of the previous box with
 * offset 3. parseSuperscript appends it and returns the closing bracket's index.
 */
package casio.layout.math;

import casio.expr.array.ExpressionList;
import casio.g.expression.BoxFactory;
import casio.g.expression.ExpressionLayout;
import casio.display.match.BracketMatcher;
import casio.expr.model.TokenType;
import casio.parser.token.Token;
import java.util.ArrayList;
import java.util.List;

public class SuperscriptLayout extends OperatorRow {

	private SuperscriptLayout(LayoutContext context, ArrayList<LayoutBox> boxes) {
		super(context, boxes);
	}
	
	public static int parseSuperscript(LayoutContext context, List<? extends Token> tokens,
			   ArrayList<LayoutBox> boxes, 
			   int index){
		
		// index points at the opening bracket itself, so the run starts there.
		ExpressionList closing = BracketMatcher.extract(tokens, index, 
				TokenType.B_SUPERSCRIPT_OPEN, TokenType.B_SUPERSCRIPT_CLOSE);
		
		ArrayList<LayoutBox> bexp = 
				ExpressionLayout.layoutList(context, closing.slice(1, closing.size()-1));
		
		// The brackets were sliced off for the inner layout and are added back here as boxes at
		// both ends.
		bexp.add(0, BoxFactory.createBox(context, closing.get(0)));
		bexp.add(BoxFactory.createBox(context, closing.get(closing.size()-1)));
		
		OperatorRow exp = new SuperscriptLayout(context, bexp);
		
		exp.setPlacement(Placement.TOP_OF_PREVIOUS);
		
		exp.setOffset(3);
		
		boxes.add(exp);
		
		return index + closing.size()-1;
	}
}
