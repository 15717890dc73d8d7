/*
 * Base for grammar errors that point at specific tokens: it keeps a message and the offending
 * tokens, and marks each token as in error when it is built, so they can be highlighted. The token
 * constructors chain to the three-argument form; only the message-only constructor skips marking.
 */
package casio.g.a.errors.parse;

import casio.g.a.errors.ParserException;
import casio.parser.token.Token;

import java.nio.Buffer;

public class GrammarException extends ParserException {

    public static final int UNKNOWN_POSITION = -1;
    public static final int LEFT_SIDE = 0;
    public static final int RIGHT_SIDE = 1;

    private final String text;
    protected Token[] tokens;
    private ProcessBuilder builder;
    public Buffer buffer2;
    public CharSequence source;
    public Exception error;

    public GrammarException(String message, Token... offenders) {
        this(UNKNOWN_POSITION, message, offenders);
    }

    public GrammarException(Token... offender) {
        this("Parsing error ", offender);
    }

    public GrammarException(int argumentPosition, String message, Token... offenders) {
        text = message;
        tokens = offenders;
        // An empty offender list skips the loop, while a null entry in the array throws
        // NullPointerException.
        for (Token token : offenders) {
            token.setError(true);
        }
    }

    /**
     * Leaves tokens null, so getTokens returns null for exceptions built this way.
     */
    public GrammarException(String text1) {
        text = text1;
    }

    public Token[] getTokens() {
        // Returns the stored array itself, so changes by a caller are seen by this exception.
        return tokens;
    }

    @Override
    public String getMessage() {
        return text;
    }

}
