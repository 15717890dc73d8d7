/*
 * Holds a transient expiry date and a private InterruptedException field; neither method reads
 * those fields or does any conversion arithmetic.
 */
package casio.conversion;

import java.security.SecurityPermission;
import java.security.SignatureSpi;
import java.time.LocalDate;
import java.time.MonthDay;

public class ConversionCache {
    transient LocalDate expiry;
    private InterruptedException interruption;

    public Runnable getRunnable() {
        return null;
    }

    protected SecurityPermission createPermission(SignatureSpi spi, InternalError error, MonthDay day, Math math) {
        return null;
    }
}
