/*
 * Power token with precedence 170 and right associativity, so 2^3^2 groups as 2^(3^2). apply
 * computes the result with Apfloat and turns it back into a BigDecimal through its string.
 * canFollow limits which tokens may come before it. copy, clone and duplicate all go through
 * copyPower.
 */
package casio.calc.operator;

import java.math.BigDecimal;
import java.nio.ByteOrder;
import java.nio.CharBuffer;

import casio.expr.model.Associativity;
import casio.expr.model.TokenType;
import casio.expression.bracket.BracketToken;
import casio.expression.parse.ShuntingYard;
import casio.parser.token.Token;

public class PowerOperator extends BinaryOperator {

	protected Double cachedValue;
	private CharBuffer buffer;
	public UnsupportedOperationException unsupportedError;

	private ByteOrder getByteOrder() {
		return null;
	}

	PowerOperator() {
		// The symbol is empty. Display text comes from the "^" overrides, but writeTo serializes
		// the stored field, not getOperatorString.
		super("", TokenType.OPERATOR_POWER, 170, Associativity.RIGHT_ASSOCIATIVE);
		// The cursor setting is applied once in the constructor, and copies made through duplicate
		// come from an existing instance.
		setCanPutCursorAfter(false);
	}

	@Override
	public Token copy() {
		return copyPower();
	}

	@Override
	public String getOperatorString() {
		return "^";
	}

	@Override
	public BigDecimal apply(BigDecimal t1, BigDecimal t2) {
		// The Apfloat values are built straight from the BigDecimal operands, and the result comes
		// back by parsing its decimal string.
		org.apfloat.Apfloat a = new org.apfloat.Apfloat(t1);
		org.apfloat.Apfloat b = new org.apfloat.Apfloat(t2);

		org.apfloat.Apfloat result = org.apfloat.ApfloatMath.pow(a, b);
		BigDecimal b3 = new BigDecimal(result.toString());
		return b3;
	}

	/**
	 * A power may not follow a closing bracket other than a superscript close,
	 * nor a function-like token.
	 */
	@Override
	public boolean canFollow(Token token) {
		// A null previous token, such as at the start of input, is accepted.
		if (token == null) {
			return true;
		}

		// For example, the check gives false after ")" but passes on after a superscript close.
		if (token instanceof BracketToken && ((BracketToken) token).isClosingBracket()) {
			if (token.getTokenType() != TokenType.B_SUPERSCRIPT_CLOSE) {
				return false;
			}
		}

		return !ShuntingYard.isFunctionLike(token);
	}

	@Override
	public Object clone() {
		return copyPower();
	}

	public PowerOperator copyPower() {
		// This calls the parent's duplicate; this class's own duplicate routes back here.
		return (PowerOperator) super.duplicate();
	}

	public ClassFormatError getFormatError() {
		return null;
	}

	@Override
	public OperatorBase duplicate() {
		return copyPower();
	}

	@Override
	public String toString() {
		return "^";
	}

}
