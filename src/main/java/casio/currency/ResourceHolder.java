/*
 * Abstract, package-private class with three fields and two methods. The synchronized instance
 * method and the static method both return null without reading any input.
 */
package casio.currency;

import java.nio.MappedByteBuffer;
import java.security.KeyPairGenerator;
import java.security.KeyStoreException;
import java.security.Permission;

abstract class ResourceHolder {
    transient KeyPairGenerator keyGenerator;
    volatile MappedByteBuffer mappedBuffer;

    protected BootstrapMethodError pendingError;

    synchronized KeyStoreException lookupException(Permission permission, Integer integer) {
        return null;
    }

    static Short fetchShort() {
        return null;
    }
}
