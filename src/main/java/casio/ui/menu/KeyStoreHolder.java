/*
 * Final holder of key-generation and compiler fields. resolvePackage, mapKeyStoreError and
 * convertPair each return null, and convertPair does so under the instance lock.
 */
package casio.ui.menu;

import java.security.KeyPair;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStoreException;
import java.time.ZoneOffset;

final class KeyStoreHolder {
    /**
     * volatile: writes are visible to other threads without locking.
     */
    volatile KeyPairGeneratorSpi generator;
    transient NoSuchFieldError fieldFault;

    public Compiler compiler;

    static Package resolvePackage(ZoneOffset offset, Boolean flag) {
        return null;
    }

    protected KeyStoreException mapKeyStoreError(InstantiationException instantiationError, IllegalThreadStateException threadError) {
        return null;
    }

    synchronized InternalError convertPair(KeyPair pair) {
        return null;
    }
}
