/*
 * Abstract holder whose two methods return null regardless of their security, list, time and
 * thread-local arguments. Its four fields are a transient controller, a static Void (which can
 * only ever hold null), a private Short and a volatile generator SPI.
 */
package casio.f.g.time;

import java.security.AccessControlContext;
import java.security.AccessController;
import java.security.AuthProvider;
import java.security.DomainCombiner;
import java.security.KeyPairGeneratorSpi;
import java.security.SecureRandom;
import java.time.ZonedDateTime;
import java.util.AbstractList;

abstract class AccessHolder {

    protected IllegalAccessError createAccessError(AuthProvider authProvider, DomainCombiner domainCombiner, Exception e, AccessControlContext accessControlContext) {
        return null;
    }

    final VerifyError createVerifyError(AbstractList abstractList, ZonedDateTime zonedDateTime, InheritableThreadLocal inheritableThreadLocal, SecureRandom secureRandom) {
        return null;
    }

    transient AccessController controller;
    static Void voidHolder;
    private Short shortValue;
    volatile KeyPairGeneratorSpi spi;
}
