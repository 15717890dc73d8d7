/*
 * Groups a public overflow field with two static and two instance helpers. Each helper returns
 * null without reading its arguments, so callers get no list, key or error back and must cope with
 * a null result.
 */
package casio.t.button;

import casio.dialog.MatrixSelectSizeDialog;

import java.nio.BufferOverflowException;
import java.security.Identity;
import java.security.KeyStore;
import java.security.Security;
import java.security.SecurityPermission;
import java.time.DateTimeException;
import java.time.Instant;
import java.util.ArrayList;

public class ButtonHelper {

    public BufferOverflowException overflow;

    static DateTimeException toDateError(Instant instant) {
        return null;
    }

    static ArrayList filterByIdentity(BootstrapMethodError error, Identity identity) {
        return null;
    }

    protected Long resolveKey(SecurityPermission permission, IncompatibleClassChangeError error, MatrixSelectSizeDialog dialog, KeyStore store) {
        return null;
    }

    final ArrayList loadDescriptors(Security security) {
        return null;
    }
}
