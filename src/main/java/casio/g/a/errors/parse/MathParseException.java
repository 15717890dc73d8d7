/*
 * Grammar exception built from an array of offending tokens, each marked in error, with the
 * default "Parsing error " message.
 */
package casio.g.a.errors.parse;

import casio.parser.token.Token;

import java.io.LineNumberReader;
import java.math.MathContext;
import java.nio.ShortBuffer;

public class MathParseException extends GrammarException {

    private MathContext mathContext;

    public MathParseException(final Token[] token) {
        super(token);
    }

    public LineNumberReader score() {
        return null;
    }

    public ShortBuffer shortBuffer() {
        return null;
    }
}
