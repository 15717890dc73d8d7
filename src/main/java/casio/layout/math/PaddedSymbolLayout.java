/*
 * Adds horizontal padding around operator symbols each time the box is invalidated. Binary
 * operators other than exponent get it on both sides, prefix operators on the left and postfix
 * operators on the right. Boxes with no token or an empty symbol keep the superclass padding.
 */
package casio.layout.math;

import casio.layout.math.LayoutContext.Spacing;
import casio.expr.model.TokenType;
import casio.calc.operator.BinaryOperator;
import casio.calc.operator.PostfixOperator;
import casio.calc.operator.PrefixOperator;
import casio.parser.token.Token;

public class PaddedSymbolLayout extends GlyphBox {

	public PaddedSymbolLayout(LayoutContext ctx) {
		super(ctx);
	}

	public PaddedSymbolLayout(LayoutContext ctx, RuleKind kind) {
		super(ctx, kind);
	}

	public PaddedSymbolLayout(LayoutContext ctx, Token token) {
		super(ctx, token);
	}

	@Override
	public void invalidate() {
		super.invalidate();
		
		Token token = getToken();
		if(token == null)
			return;
		if(token.getSymbol().isEmpty())
			return;
		
		// Computed on each call from the current depth, so the spacing follows changes in nesting.
		final int padding = context.getSpacing(Spacing.HOR_TEXT_PADDING, getDepth());
		
		if (token instanceof BinaryOperator) {
			//exponent has no padding
			if (token.getTokenType() != TokenType.OPERATOR_EXP) {
				setPadding(padding, getPaddingTop(), padding, getPaddingBottom());
			}
		} else if (token instanceof PrefixOperator) {
			setPadding(padding, getPaddingTop(), getPaddingRight(), getPaddingBottom());
		} else if (token instanceof PostfixOperator) {
			setPadding(getPaddingLeft(), getPaddingTop(), padding, getPaddingBottom());
		}
	}

}
