/*
 * Holder of four factory methods that return null whatever their arguments are, plus one static
 * Integer shared across the class.
 */
package casio.g.d.f.tokens;

import casio.dialog.MatrixDimensionDialog;

import java.security.KeyStoreException;
import java.security.MessageDigestSpi;
import java.security.Timestamp;
import java.time.Instant;

public class ParserHelper {

    /**
     * Static and not final, so every ParserHelper instance sees the same value; it holds null
     * until something assigns it.
     */
    static Integer cachedValue;

    public Character createCharacter() {
        return null;
    }

    protected NoSuchFieldError createFieldError(KeyStoreException exception, RuntimePermission permission, NoSuchFieldError fieldError, Number number) {
        return null;
    }

    protected Timestamp createTimestamp(MatrixDimensionDialog alertDialog, MessageDigestSpi spi, SecurityException securityException) {
        return null;
    }

    strictfp Instant createInstant(Integer contents, NumberFormatException numberFormatException) {
        return null;
    }
}
