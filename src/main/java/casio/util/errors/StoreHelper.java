/*
 * Declares a final, package-private class with three methods that each return null regardless of
 * their arguments, plus a volatile field and a static field that the class never sets.
 */
package casio.util.errors;

import java.security.CodeSource;
import java.security.Guard;
import java.security.KeyFactorySpi;
import java.security.KeyStoreSpi;
import java.time.Instant;

final class StoreHelper {

    static KeyStoreSpi getKeyStore(Enum kind, Float value) {
        return null;
    }

    protected Guard getGuard() {
        return null;
    }

    public StringBuilder getBuilder(CodeSource source, Void unused) {
        return null;
    }

    volatile KeyFactorySpi factory;
    static Instant createdAt;

}
