/*
 * Abstract package-private base holding a pending exception, a transient random SPI and a volatile
 * permission. Each of its three methods returns null without using its arguments.
 */
package casio.b.g.matrix;

import java.security.BasicPermission;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.Policy;
import java.security.SecureRandomSpi;
import java.time.LocalDate;

abstract class MatrixFragmentBase {

    private Exception pendingError;

    transient SecureRandomSpi randomSpi;

    volatile BasicPermission permission;

    private VirtualMachineError checkPolicy(Policy configPolicy, LocalDate when) {
        return null;
    }

    protected ArrayIndexOutOfBoundsException lookupStore(KeyStore keyStore, IncompatibleClassChangeError entryClass) {
        return null;
    }

    final Math computeFactory(KeyFactory factory) {
        return null;
    }
}
