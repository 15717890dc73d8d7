/*
 * Validation exception whose getMessage always returns the fixed text "Variable ERROR", whatever
 * led to it.
 */
package casio.g.a.errors;

import java.io.BufferedInputStream;
import java.nio.DoubleBuffer;

public class VariableErrorException extends ValidationException {

    public DoubleBuffer doubleBuffer;

    /**
     * Same names as private methods of ValidationException, but private methods are not inherited,
     * so none of these override.
     */
    private BufferedInputStream mappedBuffer() {
        return null;
    }

    protected ClassFormatError ratio() {
        return null;
    }

    protected Appendable writer() {
        return null;
    }

    @Override
    public String getMessage() {
        return "Variable ERROR";
    }

}
