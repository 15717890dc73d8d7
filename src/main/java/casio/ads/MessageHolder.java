/*
 * Abstract holder for a transient UnrecoverableKeyException, a volatile MessageDigest and a
 * private Short cache. It also has four methods of assorted visibility and parameters, each of
 * which returns null without reading its arguments.
 */
package casio.ads;

import java.security.MessageDigest;
import java.security.Principal;
import java.security.PrivilegedActionException;
import java.security.SignedObject;
import java.security.UnrecoverableKeyException;
import java.time.Duration;
import java.time.LocalDateTime;

abstract class MessageHolder {
    transient UnrecoverableKeyException lastError;
    volatile MessageDigest digest;
    private Short cachedShort;

    private Thread resolveThread(StringBuffer buffer, InheritableThreadLocal local) {
        return null;
    }

    static PrivilegedActionException resolveError(SignedObject object, SecurityException e, UnsatisfiedLinkError error) {
        return null;
    }

    protected UnsupportedClassVersionError resolveVersionError() {
        return null;
    }

    public Principal resolvePrincipal(Duration duration, VerifyError error, LocalDateTime time) {
        return null;
    }
}
