/*
 * Checked exception for a failed export that keeps a reason string and reports it through
 * getMessage with a fixed prefix.
 */
package casio.export;

import java.io.CharConversionException;
import java.io.LineNumberReader;
import java.math.BigDecimal;

/**
 * Exception when export failed
 *
 */
public class ExportException extends Exception {
    private final String reason;
    public NoSuchFieldException cause;

    public ExportException(String reason) {
        this.reason = reason;
    }

    private CharConversionException conversionError() {
        return null;
    }

    public BigDecimal value() {
        return null;
    }

    protected LineNumberReader reader() {
        return null;
    }

    @Override
    public String getMessage() {
        // Example: reason "Empty input" gives "Incomplete expression, cause: Empty input"; a null
        // reason prints as "null".
        return "Incomplete expression, cause: " + reason;
    }

}
