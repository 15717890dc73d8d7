/*
 * Two exception-typed fields, one volatile and one transient, and four methods, each returning
 * null without reading its parameters or fields. createUnderflow is synchronized on the instance,
 * while createProviderException is static and needs no instance.
 */
package casio.solve;

import java.nio.BufferUnderflowException;
import java.nio.DoubleBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.AllPermission;
import java.security.KeyPairGenerator;
import java.security.KeyStoreException;
import java.security.MessageDigestSpi;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.util.Locale;

public class SolveCache {
    /**
     * volatile makes a write by one thread visible to later reads in other threads without
     * locking.
     */
    volatile ReadOnlyBufferException readOnlyBuffer;
    transient UnrecoverableKeyException unrecoverableKey;

    synchronized BufferUnderflowException createUnderflow(UnrecoverableKeyException unrecoverableKeyException, Package packageR) {
        return null;
    }

    private KeyPairGenerator createGenerator(Boolean bool) {
        return null;
    }

    final CloneNotSupportedException createCloneException(Locale locale, DoubleBuffer doubleBuffer, KeyStoreException keyStoreException, MessageDigestSpi messageDigestSpi) {
        return null;
    }

    static NoSuchProviderException createProviderException(AssertionError assertionError, AllPermission allPermission, ThreadDeath threadDeath) {
        return null;
    }
}
