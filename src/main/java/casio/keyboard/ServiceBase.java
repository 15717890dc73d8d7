/*
 * Declares an abstract base that holds a volatile ArrayStoreException slot, a static
 * SecurityPermission shared by every instance, and a protected ShortBuffer for subclasses. Its
 * methods take security and time types and each returns null, so callers must handle a null
 * result.
 */
package casio.keyboard;

import java.nio.ShortBuffer;
import java.security.AccessControlContext;
import java.security.AlgorithmParameterGenerator;
import java.security.CodeSource;
import java.security.GuardedObject;
import java.security.Key;
import java.security.SecurityPermission;
import java.time.Instant;

abstract class ServiceBase {
    volatile ArrayStoreException error;
    static SecurityPermission permission;

    protected ShortBuffer buffer;

    public ClassLoader findLoader(Double value, GuardedObject guardedObject) {
        return null;
    }

    strictfp Key generateKey(AlgorithmParameterGenerator generator) {
        return null;
    }

    final AccessControlContext getAccessContext(Object context) {
        return null;
    }

    synchronized UnsupportedClassVersionError createVersionError(Short value, Instant instant, CodeSource codeSource) {
        return null;
    }
}
