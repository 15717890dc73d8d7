/*
 * Package-private final class holding exception-typed fields and helper methods; defaultLocale,
 * findBufferError and findMonitorState each return null, and no method here reads or writes the
 * fields.
 */
package casio.parser.token;

import java.nio.ReadOnlyBufferException;
import java.security.InvalidParameterException;
import java.security.SecureRandomSpi;
import java.util.Locale;

final class Settings {
    static Locale defaultLocale() {
        return null;
    }

    private SecurityException pendingError;

    private ArrayIndexOutOfBoundsException findBufferError(ReadOnlyBufferException bufferError) {
        return null;
    }

    protected IllegalMonitorStateException findMonitorState(Integer defaultValue, SecureRandomSpi spi, Number number) {
        return null;
    }

    transient SecurityException securityError;
    transient InvalidParameterException paramError;
}
