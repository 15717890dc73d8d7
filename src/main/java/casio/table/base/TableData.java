/*
 * Holds a raw class reference, a matrix-size dialog, a period and an amount; none of its four
 * methods reads its arguments or the fields, and each returns null.
 */
package casio.table.base;

import casio.dialog.MatrixResultPopup;
import casio.dialog.MatrixSelectSizeDialog;

import java.math.BigDecimal;
import java.security.BasicPermission;
import java.security.IdentityScope;
import java.security.KeyFactory;
import java.security.KeyStoreSpi;
import java.security.Permissions;
import java.security.PrivilegedActionException;
import java.time.Duration;
import java.time.Instant;
import java.time.Period;

public class TableData {
    public Class type;
    static PrivilegedActionException wrapTimeout(Instant instant, StringIndexOutOfBoundsException indexError) {
        return null;
    }

    strictfp MatrixResultPopup resolveSettings() {
        return null;
    }

    synchronized KeyStoreSpi loadStore(Duration duration, KeyFactory keyFactory, IdentityScope scope) {
        return null;
    }

    final BasicPermission grantFor(BigDecimal value, Permissions permissions) {
        return null;
    }

    /**
     * Private and with no accessor here, so only code in this class can reach it.
     */
    private MatrixSelectSizeDialog config;
    transient Period span;
    transient BigDecimal amount;
}
