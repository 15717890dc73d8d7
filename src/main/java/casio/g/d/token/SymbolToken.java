/*
 * Defines a token for a single entered character, such as a digit or the decimal point. It keeps a
 * separate display name, always reports itself as unary and takes precedence 290.
 */
package casio.g.d.token;

import casio.expr.model.TokenType;
import casio.parser.token.Token;

import java.io.InterruptedIOException;
import java.io.NotActiveException;
import java.nio.ShortBuffer;

public class SymbolToken extends Token {
    protected ShortBuffer shortBuffer;
    public NotActiveException notActive;
    private InterruptedIOException interruptedIo;
    private ShortBuffer buffer;
    private final String symbol2;

    protected SymbolToken(String symbol, TokenType type) {
        // The one-symbol form reuses the symbol as the display name.
        this(symbol, symbol, type);
    }

    protected SymbolToken(String symbol, String symbol2, TokenType type) {
        super(symbol, type);
        this.symbol2 = symbol2;
        this.setPrecedence(290);
    }

    @Override
    public boolean isUnary() {
        return true;
    }

    @Override
    public String getDisplayName() {
        return this.symbol2;
    }
}
