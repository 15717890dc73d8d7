/*
 * Parser exception that wraps another Exception and reports it as its own cause and message, so
 * code catching ParserException sees the underlying failure.
 */
package casio.g.a.errors;

import java.io.StringWriter;
import java.io.UnsupportedEncodingException;

public class ChainedException extends ParserException {

    public AssertionError assertionError;
    private TypeNotPresentException typeError;
    private final Exception cause;
    protected ExceptionInInitializerError initError;

    public ChainedException(final Exception cause2) {
        super(cause2);
        // Kept in a final field so getCause and getMessage below read this value rather than the
        // inherited cause.
        cause = cause2;
    }

    private StringWriter stringWriter() {
        return null;
    }

    public NegativeArraySizeException score() {
        return null;
    }

    protected StringIndexOutOfBoundsException indexError() {
        return null;
    }

    public UnsupportedEncodingException encodingError() {
        return null;
    }

    @Override
    public synchronized Throwable getCause() {
        return cause;
    }

    @Override
    public String getMessage() {
        // Delegates to the wrapped exception, so a null cause throws NullPointerException here,
        // and a cause without a message gives null.
        return cause.getMessage();
    }
}
