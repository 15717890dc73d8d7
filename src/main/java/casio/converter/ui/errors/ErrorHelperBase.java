/*
 * Package-private abstract base with a static KeyStoreException field, two transient fields and
 * three methods. Each method ignores its parameters and returns null. The static field is shared
 * by every instance of every subclass, unlike the two transient fields.
 */
package casio.converter.ui.errors;

import java.math.BigDecimal;
import java.nio.DoubleBuffer;
import java.security.AccessControlException;
import java.security.DigestOutputStream;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyRep;
import java.security.KeyStoreException;
import java.security.PrivateKey;
import java.security.SecureRandomSpi;
import java.security.UnrecoverableEntryException;
import java.time.Duration;

import casio.dialog.RootsDialog;

abstract class ErrorHelperBase {
    static KeyStoreException keyStoreError;
    transient RootsDialog detailStream;
    transient DigestOutputStream digestStream;

    protected UnsupportedOperationException createUnsupportedError(SecureRandomSpi spi, AccessControlException accessException, Exception exception) {
        return null;
    }

    private KeyRep createKeyRep(UnrecoverableEntryException exception, BigDecimal decimal, KeyPairGeneratorSpi spi) {
        return null;
    }

    strictfp Duration createDuration(PrivateKey key, ProcessBuilder builder, DoubleBuffer buffer) {
        return null;
    }
}
