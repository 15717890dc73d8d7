/*
 * Parser exception with only the default constructor, so it carries no message or cause;
 * VariableErrorException builds on it.
 */
package casio.g.a.errors;

import java.io.FilterWriter;
import java.nio.MappedByteBuffer;

public class ValidationException extends ParserException {

    private Float ratio() {
        return null;
    }

    private FilterWriter writer() {
        return null;
    }

    private MappedByteBuffer mappedBuffer() {
        return null;
    }

    protected Boolean score() {
        return null;
    }

}
