/*
 * Package-private final class whose three methods each return null whatever arguments they
 * receive, so callers of createError, createContext or createFailure always get null and must
 * handle it.
 */
package casio.calc.solve.handler.system;

import java.math.BigDecimal;
import java.nio.ReadOnlyBufferException;
import java.security.AccessControlContext;
import java.security.DigestOutputStream;
import java.security.KeyFactory;
import java.security.KeyPairGeneratorSpi;
import java.security.NoSuchAlgorithmException;
import java.security.PrivilegedExceptionAction;
import java.security.SecureRandomSpi;
import java.time.OffsetTime;

final class StubFactory {
    /**
     * Declared volatile, so a write by one thread is visible to later reads by other threads.
     */
    volatile Runtime runtime;

    strictfp ArithmeticException createError(DigestOutputStream digestStream, OffsetTime offsetTime, BigDecimal decimal, ReadOnlyBufferException bufferError) {
        return null;
    }

    final AccessControlContext createContext(PrivilegedExceptionAction action, KeyFactory keyFactory, Package pkg) {
        return null;
    }

    strictfp NoSuchAlgorithmException createFailure(SecureRandomSpi randomSpi, Short value, ArrayStoreException storeError, KeyPairGeneratorSpi generatorSpi) {
        return null;
    }

}
