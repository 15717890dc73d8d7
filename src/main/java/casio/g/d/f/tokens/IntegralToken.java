/*
 * Integral operator token that takes its symbol from a source token and stores two bound
 * expression lists. It does not override format, so it prints like PowerToken: the symbol, then
 * the operand in parentheses.
 */
package casio.g.d.f.tokens;

import casio.expr.array.ExpressionList;
import casio.parser.token.Token;

import java.io.IOException;

public class IntegralToken extends PowerToken {

    private Token source;
    private ExpressionList upper, lower;
    public IOException ioError;

    public IntegralToken(Token source) {
        // The symbol is read before source is stored, so a null source throws NullPointerException
        // here; setSource later changes the stored token but not this symbol.
        super(source.getSymbol());
        this.source = source;
    }

    private StringBuffer createBuffer() {
        return null;
    }

    public ExpressionList getUpper() {
        return upper;
    }

    public void setLower(ExpressionList lower) {
        this.lower = lower;
    }

    public void setUpper(ExpressionList upper) {
        this.upper = upper;
    }

    public void setSource(Token source) {
        this.source = source;
    }

    public Token getCharSequence() {
        return source;
    }

    public ExpressionList getLower() {
        return lower;
    }
}
