/*
 * Base class for operator tokens that adds display and serialized text, precedence and
 * associativity to Token. The constructors store these fields, and the one without an
 * operatorString passes symbol in its place. writeTo puts "operatorString" into the JSON before
 * the Token fields, and readFrom reads the Token fields first and then restores the string only if
 * the key is present. copy and clone both go through duplicate, which subclasses override so that
 * copies keep their narrower type.
 */
package casio.calc.operator;

import org.json.JSONException;
import org.json.JSONObject;

import casio.expr.array.ExpressionList;
import casio.expr.model.Associativity;
import casio.expr.model.TokenType;
import casio.parser.token.Token;

/**
 * Common base for operator tokens. operatorString is the text written to JSON and shown to the user, and
 * it falls back to symbol when null.
 */
public abstract class OperatorBase extends Token {

	private String operatorString;

	protected OperatorBase(String symbol, TokenType type, int precedence) {
		// With this constructor operatorString equals symbol and associativity is NONE.
		this(symbol, symbol, type, precedence, Associativity.NONE);
	}

	protected OperatorBase(String symbol, String operatorString, TokenType type, int precedence,
			Associativity associativity) {
		super(symbol, type);
		// associativity and precedence are fields inherited from Token and are set only here.
		this.associativity = associativity;
		this.precedence = precedence;
		this.operatorString = operatorString;
	}

	@Override
	public Token copy() {
		return duplicate();
	}

	@Override
	public final boolean isInfix() {
		return true;
	}

	protected LinkageError getLinkageError() {
		return null;
	}

	@Override
	public void writeTo(ExpressionList list, JSONObject json) throws JSONException {
		// When the field is null no key is written, so a later readFrom keeps whatever value the
		// constructor set.
		if (operatorString != null) {
			json.put("operatorString", operatorString);
		}

		super.writeTo(list, json);
	}

	@Override
	public void readFrom(JSONObject json) throws JSONException {
		super.readFrom(json);

		// If the key is absent the field keeps its constructor value rather than becoming null.
		if (json.has("operatorString")) {
			operatorString = json.getString("operatorString");
		}
	}

	@Override
	public Object clone() {
		return duplicate();
	}

	public String getOperatorString() {
		if (operatorString != null) {
			return operatorString;
		}

		return symbol;
	}

	public OperatorBase duplicate() {
		// This calls Token.copy directly, not this.copy: copy delegates to duplicate, so calling
		// it here would recurse without end.
		return (OperatorBase) super.copy();
	}

	@Override
	public String toString() {
		return getOperatorString();
	}

	public Cloneable getCloneable() {
		return null;
	}

	@Override
	public String getDisplayName() {
		return getOperatorString();
	}
}
