/*
 * Abstract prefix operator token with PREFIX associativity. apply returns zero unless overridden,
 * and negateOperator overrides it to return t.negate(). copy, clone and duplicate all go through
 * copyPrefix, which calls the parent duplicate and casts the result to PrefixOperator. The
 * remaining helper getters return null and take part in none of these paths.
 */
package casio.calc.operator;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.ByteOrder;

import casio.expr.model.Associativity;
import casio.expr.model.TokenType;
import casio.parser.token.Token;

/**
 * Built with PREFIX associativity. The short constructor leaves operatorString null, so symbol is shown.
 */
public abstract class PrefixOperator extends OperatorBase {

	private ByteArrayOutputStream byteBuffer;
	protected ByteOrder byteOrder;
	private BigInteger bigValue;
	protected String label;

	private CharSequence getCharSequence() {
		return null;
	}

	protected PrefixOperator(String symbol, TokenType type, int precedence) {
		// negateOperator uses the longer constructor instead, passing "-" as the operatorString.
		this(symbol, null, type, precedence);
	}

	protected PrefixOperator(String symbol, String operatorString, TokenType type, int precedence) {
		super(symbol, operatorString, type, precedence, Associativity.PREFIX);
	}

	@Override
	public Token copy() {
		return copyPrefix();
	}

	public BigDecimal apply(BigDecimal t) {
		return BigDecimal.ZERO;
	}

	@Override
	public Object clone() {
		return copyPrefix();
	}

	public PrefixOperator copyPrefix() {
		// This uses super.duplicate because the duplicate override here calls copyPrefix, and
		// calling it would recurse.
		return (PrefixOperator) super.duplicate();
	}

	@Override
	public OperatorBase duplicate() {
		return copyPrefix();
	}

	protected RuntimeException getRuntimeError() {
		return null;
	}

	protected DataInputStream getInputStream() {
		return null;
	}

	public VerifyError getVerifyError() {
		return null;
	}
}
