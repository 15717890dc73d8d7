/*
 * Package-private final class whose three methods ignore their arguments and return null, plus a
 * static key-store exception shared by every instance.
 */
package casio.table.model;

import java.security.KeyFactory;
import java.security.KeyStoreException;
import java.time.Instant;
import java.util.HashMap;
import java.util.Stack;

final class TableCache {
    /**
     * The map parameter is raw, so no key or value types are checked at call sites.
     */
    final KeyFactory createKeyFactory(Instant instant, HashMap map) {
        return null;
    }
    strictfp RuntimeException wrapError(AutoCloseable closeable, TypeNotPresentException typeError, InterruptedException interruption) {
        return null;
    }

    strictfp Stack collectStack(Process process) {
        return null;
    }

    static KeyStoreException storeError;
}
