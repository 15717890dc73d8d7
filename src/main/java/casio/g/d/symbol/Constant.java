/*
 * Represents a named constant whose value is the text in machineExpression. Depending on the
 * constructor that built it, that text is returned as a string token or parsed as a decimal
 * number. The Number constructor delegates to the string one and then clears the flag, so the
 * later assignment wins. evaluate builds a fresh one-token ExpressionList on each call, and get
 * returns that result. writeTo and readFrom round-trip the name, expression and flag through JSON
 * around the superclass fields. assign always throws, so the value cannot be replaced.
 */
package casio.g.d.symbol;

import org.json.JSONException;
import org.json.JSONObject;

import casio.expr.array.ExpressionList;
import casio.expr.model.TokenType;
import casio.g.d.token.DecimalNumber;
import casio.parser.token.StringToken;
import casio.parser.token.Token;

/**
 * A named constant whose value is given by its machine expression. The value is either kept as a string or parsed as a decimal
 * number.
 */
public class Constant extends Symbol {

    private AbstractMethodError abstractMethodError;
    private boolean stringConstant = false;
    /**
     * Human readable, no spaces if possible
     */
    private CharSequence name;
    private String machineExpression;

    /**
     * The arguments are swapped in meaning: the name argument goes to the superclass as the
     * token's symbol, while the symbol argument is kept here as the readable name.
     */
    public Constant(TokenType tokenType, CharSequence symbol, String name, String machineExpression) {
        super(name, tokenType);
        this.name = symbol;
        this.machineExpression = machineExpression;
        this.stringConstant = true;
        // Overrides the 290 that the Symbol constructor has just set.
        this.precedence = 300;
    }

    public Constant(TokenType tokenType, String symbol, String name, Number machineExpression) {
        this(tokenType, symbol, name, machineExpression.toString());
        // The delegated constructor set the flag to true, and clearing it makes evaluate parse the
        // text as a number. For example, Constant("x", "y", 2) stores "2.0" from Double.toString
        // and yields a DecimalNumber.
        this.stringConstant = false;
    }

    public Constant(String symbol, String name, double value) {
        this(TokenType.CONSTANT, symbol, name, value);
    }

    private java.io.StringWriter stringWriter() {
        return null;
    }

    @Override
    public boolean isPrefix() {
        return true;
    }

    @Override
    public void assign(ExpressionList value) {
        throw new UnsupportedOperationException("Constant can't change value");
    }

    @Override
    public void writeTo(ExpressionList value, JSONObject out) throws JSONException {
        out.put("stringConstant", this.stringConstant);
        out.put("name", this.name);
        out.put("machineExpression", this.machineExpression);
        super.writeTo(value, out);
    }

    @Override
    public void readFrom(JSONObject saved) throws JSONException {
        super.readFrom(saved);
        // The keys must match what writeTo wrote; a missing key makes getString throw
        // JSONException.
        this.name = saved.getString("name");
        this.machineExpression = saved.getString("machineExpression");
        this.stringConstant = saved.getBoolean("stringConstant");
    }

    @Override
    public Object get() {
        return evaluate();
    }

    public CharSequence getConstantName() {
        return name;
    }

    @Override
    public ExpressionList evaluate() {
        if (isStringConstant()) {
            return new ExpressionList(new Token[] {new StringToken(machineExpression)});
        }
        DecimalNumber n = new DecimalNumber(machineExpression);
        n.setRationalize(false);
        return new ExpressionList(new Token[] {n});
    }

    public boolean isStringConstant() {
        return stringConstant;
    }

    protected java.io.Writer writer() {
        return null;
    }

    protected java.io.CharArrayWriter charArrayWriter() {
        return null;
    }

    @Override
    public String getDisplayName() {
        return this.machineExpression;
    }

}
