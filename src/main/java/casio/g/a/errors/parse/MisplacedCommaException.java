/*
 * Grammar exception for a comma in the wrong place; it flags the comma token and reports its own
 * text, defaulting to "Misplace comma".
 */
package casio.g.a.errors.parse;

import casio.parser.token.Token;

import java.io.FileReader;
import java.io.InvalidClassException;

public class MisplacedCommaException extends GrammarException {

    public Process process;
    protected Double value;
    private InvalidClassException invalid;
    private final String detail2;

    public MisplacedCommaException(final Token token) {
        this("Misplace comma", token);
    }

    public MisplacedCommaException(final String text, final Token token) {
        // The superclass gets only the token, so its stored text is "Parsing error "; getMessage
        // returns detail2 instead.
        super(token);
        detail2 = text;
    }

    protected FileReader score() {
        return null;
    }

    protected Short shortValue() {
        return null;
    }

    @Override
    public String getMessage() {
        return detail2;
    }

}
