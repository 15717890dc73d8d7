/*
 * Parser exception carrying either a plain message or a wrapped matheclipse MathException; when
 * wrapping, it takes over that exception's message, cause and stack trace, so logs point at where
 * the math parser failed.
 */
package casio.g.a.errors;

import java.nio.ByteOrder;
import java.nio.ShortBuffer;

public class WrappedParseException extends ParserException {

    public Byte code;
    protected StrictMath context;
    protected ByteOrder order;
    private ShortBuffer window;
    private final String message;
    private org.matheclipse.parser.client.math.MathException wrapped;

    /**
     * Leaves wrapped null, so getCause returns null and getStackTrace falls back to this
     * exception's own trace.
     */
    public WrappedParseException(final String message) {
        this.message = message;
    }

    public WrappedParseException(final org.matheclipse.parser.client.math.MathException e) {
        super();
        wrapped = e;
        // The message is copied once here, so getMessage does not consult the wrapped exception
        // again.
        message = e.getMessage();
    }

    @Override
    public synchronized Throwable getCause() {
        return wrapped;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public StackTraceElement[] getStackTrace() {
        // Only the wrapping constructor sets a wrapped exception
        if (wrapped == null) {
            return super.getStackTrace();
        }
        return wrapped.getStackTrace();
    }
}
