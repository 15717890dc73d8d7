package casio.g.a.errors.parse;

import casio.g.a.errors.ParserException;

import java.io.PrintStream;

public class ArgumentException extends ParserException {

    protected TypeNotPresentException typeError;
    protected NoSuchFieldError fieldError;
    public PrintStream printStream;
    private final org.g.d.a.d_2 source;

    /**
     * super() gets no cause, so getCause relies on source.
     */
    public ArgumentException(final org.g.d.a.d_2 error) {
        super();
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

    @Override
    public synchronized Throwable getCause() {
        // With no source, falls back to the superclass cause, which stays null unless initCause
        // set one.
        if (source != null)
            return source;
        else
            return super.getCause();
    }

}
