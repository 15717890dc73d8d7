/*
 * Lays out a bracketed operator whose argument holds three term groups: a body, an upper part and
 * a lower part, each laid out as its own row. They are put together in display order as the
 * opening box, the body, a stacked group of upper part, rule and lower part, and the closing box.
 * parseMixedFraction reads the token list, appends one finished layout to the caller's box list,
 * and returns the index the caller continues from.
 */
package casio.layout.math;

import casio.expr.array.ExpressionList;
import casio.g.expression.BoxFactory;
import casio.g.expression.ExpressionLayout;
import casio.layout.math.LayoutContext.Spacing;
import casio.display.match.BracketMatcher;
import casio.expr.model.TokenType;
import casio.expression.bracket.BracketToken;
import casio.parser.token.Token;
import java.util.ArrayList;
import java.util.List;

public class BigOperatorLayout extends OperatorRow {
	
	/**
	 * Only symbol, body and sufix are added directly as children; upper and lower are placed
	 * inside the stacked group that buildOperatorRow returns.
	 */
	private final LayoutBox body, symbol, upper, lower, sufix;

	private BigOperatorLayout(LayoutContext ctx, LayoutBox symbol, LayoutBox body, 
							  LayoutBox upper,  LayoutBox lower,  LayoutBox sufix) {
		super(ctx);
		this.symbol = symbol;
		this.body = body;
		this.upper = upper;
		this.lower = lower;
		this.sufix = sufix;
		
		// Runs from the constructor, so the fields must already be assigned above; otherwise the
		// children added here would be null.
		layoutLimits();
	}
	
	private void layoutLimits() {
		this.add(symbol);
		this.add(body);
		this.add(buildOperatorRow());
		this.add(sufix);
	}
	
	private LayoutBox buildOperatorRow(){
		upper.setOffset(1);
		lower.setOffset(1);
		
		RowGroup op = new RowGroup(context);
		op.add(upper);
		LayoutBox line = BoxFactory.createLineBox(context);
		
		op.add(line);
		op.add(lower);
		
		op.setGapAbove(1);
		op.setGapBelow(1);
		
		// Left and right padding come from the context spacing for this box's depth, while the
		// group's existing top and bottom padding are kept.
		int padding = context.getSpacing(Spacing.VERT_TERM_PADDING, getDepth()); 
		op.setPadding(padding, op.getPaddingTop(), padding, op.getPaddingBottom());
		
		return op;
	}

	public static int parseMixedFraction(final LayoutContext ctx, List<? extends Token> tokens,
			   ArrayList<LayoutBox> boxes, 
			   int index){
		// The token right after the operator must be an opening bracket, and its type picks the
		// matching closing type, so closing holds the whole bracketed run with both outer
		// brackets.
		int startIndex = index + 1;
		
		TokenType tp = tokens.get(startIndex).getTokenType();
		
		ExpressionList closing = BracketMatcher.extract(tokens, startIndex, 
				tp, BracketToken.getClosing(tp));
		
		//params
		int	start = 1;
		// Index 0 of closing is the outer opening bracket, so the groups start at 1, and the
		// cursor then moves past each group plus one; for example, a body of 3 tokens moves start
		// from 1 to 5.
		ExpressionList body = BracketMatcher.extract(closing, start, 
				TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);
		start += body.size() + 1;
		
		ExpressionList upper = BracketMatcher.extract(closing, start, 
				TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);
		start += upper.size() + 1;
		ExpressionList lower = BracketMatcher.extract(closing, start, 
				TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);

		OperatorRow boxUpper = new OperatorRow(ctx, 
				ExpressionLayout.layoutList(ctx, upper));
		
		OperatorRow boxLower = new OperatorRow(ctx, 
				ExpressionLayout.layoutList(ctx, lower) );
		
		OperatorRow boxBody = new OperatorRow(ctx, 
				ExpressionLayout.layoutList(ctx, body) );
		
		// The outer bracket tokens themselves become the leading and trailing boxes.
		LayoutBox pref = BoxFactory.createBox(ctx, closing.get(0)),
				  suf  = BoxFactory.createBox(ctx, closing.get(closing.size()-1));
		
		BigOperatorLayout op = new BigOperatorLayout(ctx, pref, boxBody, boxUpper, boxLower, suf);

		boxes.add(op);
		
		// The run starts at index + 1, so the result is the index of its last token; for example,
		// an operator at 4 with a 10-token run gives 14.
		return index + closing.size();
	}
}
