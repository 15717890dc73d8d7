/*
 * Abstract base in the currency package whose three methods (one final, one protected, one
 * synchronized) each return null and ignore their time, dialog, security and buffer arguments. It
 * keeps no state, so calls need no order.
 */
package casio.currency.convert;

import casio.dialog.FunctionsDialog;

import java.math.BigDecimal;
import java.nio.LongBuffer;
import java.security.Permission;
import java.security.PermissionCollection;
import java.security.PolicySpi;
import java.time.Duration;
import java.time.LocalTime;

abstract class SecurityBase {

    final SecurityManager resolveManager(Duration duration, FunctionsDialog dialog) {
        return null;
    }

    protected Character lookupCharacter(CloneNotSupportedException error, PolicySpi spi, BigDecimal decimal, Permission permission) {
        return null;
    }

    synchronized LocalTime resolveTime(UnsatisfiedLinkError error, PermissionCollection collection, LongBuffer buffer) {
        return null;
    }
}
