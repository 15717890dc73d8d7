/*
 * Postfix operator token with POSTFIX associativity. Its apply method throws unless a subclass
 * overrides it, as the factory's factorial and percent operators do. copy, clone and duplicate all
 * go through copyPostfix, so copies are typed as PostfixOperator. The remaining getters return
 * null.
 */
package casio.calc.operator;

import java.io.PrintStream;
import java.io.StringReader;
import java.math.BigDecimal;
import java.math.BigInteger;

import casio.expr.model.Associativity;
import casio.expr.model.TokenType;
import casio.parser.token.Token;

/**
 * The short constructor passes a null operatorString, so display and JSON use symbol.
 */
public class PostfixOperator extends OperatorBase {

	protected Short shortTag;

	public PostfixOperator(String symbol, TokenType type, int precedence) {
		this(symbol, null, type, precedence);
	}

	public PostfixOperator(String symbol, String operatorString, TokenType type, int precedence) {
		super(symbol, operatorString, type, precedence, Associativity.POSTFIX);
	}

	@Override
	public Token copy() {
		return copyPostfix();
	}

	public BigDecimal apply(BigDecimal t) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Object clone() {
		return copyPostfix();
	}

	public PostfixOperator copyPostfix() {
		// This must call super.duplicate: this.duplicate calls copyPostfix, so calling it here
		// would loop.
		return (PostfixOperator) super.duplicate();
	}

	@Override
	public OperatorBase duplicate() {
		return copyPostfix();
	}

	public StrictMath getMathHelper() {
		return null;
	}

	public PrintStream getStream() {
		return null;
	}

	public BigInteger getBigIntegerValue() {
		return null;
	}

	public StringReader getReader() {
		return null;
	}
}
