/*
 * Abstract package-private base that shares one static StringBuffer across all instances and keeps
 * a volatile version and a transient Signature per instance. Its strictfp and protected helpers
 * take permission, key and error arguments.
 */
package casio.mass;

import java.security.BasicPermission;
import java.security.Guard;
import java.security.PrivateKey;
import java.security.SecurityPermission;
import java.security.Signature;
import java.time.Instant;

abstract class SignatureHolder {
    static StringBuffer buffer;
    volatile Integer version;
    transient Signature signature;

    strictfp NegativeArraySizeException getSizeException() {
        return null;
    }

    strictfp Number getNumber(SecurityPermission permission) {
        return null;
    }

    protected Guard getGuard(PrivateKey key, ExceptionInInitializerError error) {
        return null;
    }

    strictfp Instant getInstant(BasicPermission permission) {
        return null;
    }
}
