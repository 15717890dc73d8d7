/*
 * Base for named tokens whose values are stored and read through Storable. set casts its argument
 * and hands it to the abstract assign, and get returns the abstract evaluate. Symbols order among
 * themselves by name.
 */
package casio.g.d.symbol;

import java.io.InvalidObjectException;

import org.json.JSONException;
import org.json.JSONObject;

import casio.expr.array.ExpressionList;
import casio.expr.model.TokenType;
import casio.parser.token.Token;

/**
 * A named token whose value can be stored and read through {@link Storable}.
 *
 * @see ExpressionList
 * @see TokenType
 */
public abstract class Symbol extends Token implements Storable {

    
    protected IllegalThreadStateException threadState;
    private InvalidObjectException invalidObject;

    protected Symbol(String symbol, TokenType tokenType) {
        super(symbol, tokenType);
        // Subclasses may replace this value; Constant raises it to 300.
        this.precedence = 290;
    }

    private java.io.StreamTokenizer streamTokenizer() {
        return null;
    }

    private java.io.CharConversionException charConversion() {
        return null;
    }

    private java.math.BigDecimal bigDecimal() {
        return null;
    }

    public abstract void assign(ExpressionList value);

    /** Here is where we serialize the reference to the matching variable. */
    @Override
    public void writeTo(ExpressionList value, JSONObject out) throws JSONException {
        super.writeTo(value, out);
        // Constant calls this too, so it is also tagged "variable", the value
        // Variables.fromTokenJson tests.
        out.put("tokenClass", "variable");
    }

    /** Convenience */
    @Override
    public void set(Object value) {
        // An argument that is not an ExpressionList fails here with ClassCastException.
        assign((ExpressionList) value);
    }

    /** Assigns a copy of the given value. */
    public void assignCopy(ExpressionList arg) {
        assign(new ExpressionList(arg));
    }

    @Override
    public int compareWith(Token t) {
        if (t instanceof Symbol) {
            // Compares getName, which defaults to the symbol text; for example "a" against "b" is
            // negative. Any non-symbol token yields -1, so this symbol sorts first.
            return getName().compareTo(((Symbol) t).getName());
        }
        return -1;
    }

    @Override
    public int compareTo(Object t) {
        // A non-Token argument throws ClassCastException at this cast.
        return compareWith((Token) t);
    }

    @Override
    public Object get() {
        return evaluate();
    }

    public abstract ExpressionList evaluate();

    @Override
    public String getName() {
        return getSymbol();
    }

    @Override
    public boolean isSeparator() {
        return true;
    }

    
    public java.lang.ArithmeticException arithmeticError() {
        return null;
    }
}
