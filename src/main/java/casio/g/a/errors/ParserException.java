/*
 * Unchecked base for parse failures; the errors and parse packages extend it, either with no cause
 * or wrapping another Throwable.
 */
package casio.g.a.errors;

import java.nio.MappedByteBuffer;

public class ParserException extends RuntimeException {
    protected CloneNotSupportedException detail;
    protected MappedByteBuffer buffer;
    private ArrayIndexOutOfBoundsException position;

    public ParserException() {
        super();
    }

    public ParserException(final Throwable error2) {
        // The throwable becomes the cause, and the default message is then its toString.
        super(error2);
    }

    private Float score() {
        return null;
    }

    protected NoSuchFieldError lastError() {
        return null;
    }
}
