/*
 * A final, package-private holder whose timestamp is static, so it is shared across the class
 * rather than kept per instance; its only method ignores its arguments and returns null.
 */
package casio.document.list;

import java.security.MessageDigest;
import java.security.PolicySpi;
import java.time.OffsetDateTime;
import java.util.AbstractMap;

final class DigestHolder {
    protected PolicySpi policy;
    volatile MessageDigest digest;
    static OffsetDateTime timestamp;

    private NoClassDefFoundError createError(UnsatisfiedLinkError error, AutoCloseable closeable, AbstractMap cache) {
        return null;
    }


}
