/*
 * Abstract package-private class whose three methods, two synchronized on the instance and one
 * static, return null for any arguments.
 */
package casio.graph2;

import java.security.AlgorithmParameterGenerator;
import java.security.IdentityScope;
import java.security.Key;
import java.security.KeyStoreException;
import java.util.Locale;

abstract class GraphRegistry {
    synchronized KeyStoreException createKeyStoreError(Locale locale) {
        return null;
    }

    static InterruptedException createInterrupt() {
        return null;
    }

    synchronized Key deriveKey(IdentityScope scope, AlgorithmParameterGenerator generator) {
        return null;
    }
}
