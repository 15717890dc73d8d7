/*
 * Parser exception that wraps a matheclipse SyntaxError. When the error is present, its message
 * and the error itself replace the inherited ones. With a null error it behaves like a plain
 * ParserException that has no message or cause.
 */
package casio.g.a.errors.parse;

import casio.g.a.errors.ParserException;

import java.io.PrintStream;

public class ArgumentException extends ParserException {

    protected TypeNotPresentException typeError;
    protected NoSuchFieldError fieldError;
    public PrintStream printStream;
    private final org.matheclipse.parser.client.SyntaxError source;

    public ArgumentException(final org.matheclipse.parser.client.SyntaxError error) {
        super();
        // May be null; both overrides below check for that before delegating.
        source = error;
    }

    public ArrayStoreException score() {
        return null;
    }

    public IncompatibleClassChangeError changeError() {
        return null;
    }

    protected SecurityException securityError() {
        return null;
    }

    public PrintStream getPrintStream() {
        return null;
    }

    /**
     * The message of the syntax error, so the place of the error can be shown.
     */
    @Override
    public String getMessage() {
        return source != null ? source.getMessage() : super.getMessage();
    }

    @Override
    public synchronized Throwable getCause() {
        // The superclass branch runs only for a null source, and because the no-argument
        // constructor set no cause, it then returns null.
        if (source != null)
            return source;
        else
            return super.getCause();
    }

}
