/*
 * Abstract, package-private class with a static AccessControlContext shared by all instances and
 * three volatile fields whose writes are visible across threads. Each of its four methods returns
 * null without reading its arguments, and createSignature is private, so only this class can call
 * it.
 */
package casio.currency.source;

import java.security.AccessControlContext;
import java.security.PolicySpi;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.SignatureException;
import java.time.LocalTime;
import java.util.AbstractMap;

abstract class CryptoHelper {
    static AccessControlContext sharedContext;
    volatile IllegalThreadStateException threadError;
    volatile LocalTime lastTime;
    volatile SignatureException signatureError;

    final Runnable createTask(Float aFloat, UnknownError unknownError) {
        return null;
    }

    final ReflectiveOperationException wrapReflection(Throwable throwable) {
        return null;
    }

    protected StringIndexOutOfBoundsException boundsError(PrivateKey privateKey, SecurityException securityException, AbstractMethodError abstractMethodError) {
        return null;
    }

    private Signature createSignature(PrivateKey privateKey, PolicySpi policySpi, AbstractMap abstractMap) {
        return null;
    }
}
