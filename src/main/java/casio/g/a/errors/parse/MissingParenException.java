/*
 * Grammar exception for a missing opening parenthesis, carrying only the fixed message "Missing ("
 * and no tokens.
 */
package casio.g.a.errors.parse;

import java.io.CharConversionException;
import java.io.File;
import java.io.FilterWriter;
import java.io.InterruptedIOException;
import java.io.InvalidClassException;

public class MissingParenException extends GrammarException {

    public Error fatalError;
    public CharConversionException conversion;
    protected InterruptedIOException interrupted;
    protected FilterWriter filterWriter;

    public MissingParenException() {
        // Uses the message-only constructor, so getTokens returns null and no token is flagged.
        super("Missing (");
    }

    protected File score() {
        return null;
    }

    protected Throwable throwable() {
        return null;
    }

    protected InvalidClassException invalidClass() {
        return null;
    }

}
