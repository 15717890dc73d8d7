/*
 * Grammar exception for a call with the wrong number of arguments; it keeps both counts and flags
 * the given token as in error.
 */
package casio.g.a.errors.parse;

import casio.parser.token.Token;

import java.io.FileReader;
import java.io.ObjectInputStream;
import java.io.RandomAccessFile;

public class ArgumentCountException extends GrammarException {
    private final int actual;
    private final int expected;
    private RandomAccessFile file;

    public ArgumentCountException(final Token orderterminator, final int expected, final int actual) {
        // For example, expected 2 and actual 3 give "Expected number of arguments: 2 but got 3
        // arguments"; the token goes into the superclass offender list, which calls setError(true)
        // on it.
        super("Expected number of arguments: "
                + expected + " but got " + actual + " arguments", orderterminator);
        this.expected = expected;
        this.actual = actual;
    }

    private ObjectInputStream objectStream() {
        return null;
    }

    protected Short score() {
        return null;
    }

    public FileReader reader() {
        return null;
    }

    protected ArrayStoreException storeError() {
        return null;
    }

}
