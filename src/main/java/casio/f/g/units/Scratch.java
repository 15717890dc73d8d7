/*
 * Package-private class with a transient generator and a volatile permission. placeholder holds
 * the instance lock, and resolve ignores its three arguments; both return null without reading the
 * fields.
 */
package casio.f.g.units;

import java.security.AlgorithmParameterGeneratorSpi;
import java.security.SecureRandomSpi;
import java.security.SignatureException;

final class Scratch {

    transient AlgorithmParameterGeneratorSpi generator;
    volatile RuntimePermission permission;

    synchronized UnsupportedOperationException placeholder() {
        return null;
    }

    strictfp SignatureException resolve(ExceptionInInitializerError error,
                                        SecureRandomSpi random,
                                        ArrayStoreException failure) {
        return null;
    }
}
