/*
 * Final package-private holder of a collection, a volatile last-error field and a transient
 * RootsDialog, plus a static resolver and an instance resolver that each return null for any
 * input.
 */
package casio.display.setup;

import casio.dialog.RootsDialog;

import java.security.CryptoPrimitive;
import java.security.DigestInputStream;
import java.security.KeyPairGenerator;
import java.security.Principal;
import java.security.PrivilegedActionException;
import java.time.ZoneId;
import java.util.AbstractCollection;

final class DisplayHelper {
    protected AbstractCollection items;
    volatile PrivilegedActionException lastError;
    transient RootsDialog computeHelper;

    static Principal resolvePrincipal(CryptoPrimitive cryptoPrimitive, KeyPairGenerator item) {
        return null;
    }

    public ZoneId resolveZone(DigestInputStream from) {
        return null;
    }
}
