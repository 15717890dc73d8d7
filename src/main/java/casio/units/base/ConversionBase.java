/*
 * Package-private abstract class holding a volatile field, two other fields and two methods,
 * publicKey and parseDate, whose bodies return null regardless of any arguments.
 */
package casio.units.base;

import casio.dialog.MatrixResultPopup;

import java.nio.ReadOnlyBufferException;
import java.security.PublicKey;
import java.time.LocalDate;

abstract class ConversionBase {

    volatile ReadOnlyBufferException cachedError;

    strictfp PublicKey publicKey() {
        return null;
    }

    static LocalDate parseDate(Float rawRate, ClassLoader context, IllegalMonitorStateException value) {
        return null;
    }

    protected MatrixResultPopup store;
    public RuntimePermission permission;
}
