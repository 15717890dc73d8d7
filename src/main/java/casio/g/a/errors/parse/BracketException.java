/*
 * Grammar exception for an unbalanced bracket, built from the single offending token, which the
 * superclass marks as in error.
 */
package casio.g.a.errors.parse;

import casio.parser.token.Token;

import java.io.DataInputStream;
import java.io.FilterInputStream;
import java.nio.Buffer;

public class BracketException extends GrammarException {

    public ClassLoader loader;
    public DataInputStream dataInput;
    private StringBuilder text2;
    public FilterInputStream stream;

    public BracketException(final Token c) {
        super(c);
    }

    private StrictMath math() {
        return null;
    }

    private IllegalStateException state() {
        return null;
    }

    protected Buffer score() {
        return null;
    }

    @Override
    public String getMessage() {
        // Reads tokens[0], so it depends on the constructor having stored the bracket token; the
        // message joins that token's string form with its getOrder value.
        return "Non balance bracket " + tokens[0] + " at " + tokens[0].getOrder();
    }
}
