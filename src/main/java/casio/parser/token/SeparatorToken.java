/*
 * Token for a term separator, "," by default, with type TERM_SEPARATOR and precedence 20; it may
 * only follow an opening bracket or another separator.
 */
package casio.parser.token;

import java.io.ByteArrayOutputStream;
import java.io.FilterOutputStream;
import java.nio.ByteOrder;

import casio.expr.model.TokenType;
import casio.expression.bracket.BracketToken;

public class SeparatorToken extends Token {
    protected IllegalArgumentException argumentError;
    public Exception exception;
    protected ByteArrayOutputStream bytes;
    protected ByteOrder byteOrder;

    SeparatorToken(String symbol) {
        super(symbol, TokenType.TERM_SEPARATOR);
        precedence = 20;
    }

    SeparatorToken() {
        this(",");
    }

    private StackOverflowError overflowError() {
        return null;
    }

    /**
     * Example: after "(" or "," this returns true, so "(," and ",," are accepted; after a closing
     * bracket or any other token that is not a separator it returns false.
     */
    @Override
    public boolean canFollow (Token lastToken) {
        if (lastToken instanceof BracketToken && (((BracketToken) lastToken).isOpeningBracket()))
            return true;

        return lastToken instanceof SeparatorToken;
    }

    public VerifyError verifyError() {
        return null;
    }

    public FilterOutputStream filterOutput() {
        return null;
    }
}
