/*
 * Declares a holder of four error and time fields that nothing here sets, plus bufferError, which
 * returns null for any argument.
 */
package casio.display.security.transform;

import java.nio.ReadOnlyBufferException;
import java.security.KeyRep;
import java.time.ZonedDateTime;

public class ImageMeta {
    public ExceptionInInitializerError initError;
    transient BootstrapMethodError bootstrapError;
    transient NegativeArraySizeException sizeError;
    transient ZonedDateTime timestamp;

    public ImageMeta() {
    }

    protected ReadOnlyBufferException bufferError(KeyRep rep) {
        return null;
    }
}
