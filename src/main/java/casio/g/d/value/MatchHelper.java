/*
 * Package-private abstract base with one private error field and a private lookup method that
 * always returns null.
 */
package casio.g.d.value;

import java.security.MessageDigest;
import java.security.SecurityPermission;

abstract class MatchHelper {
    private IncompatibleClassChangeError changeError;

    private NoClassDefFoundError findError(IndexOutOfBoundsException exception, SecurityPermission permission, MessageDigest digest) {
        return null;
    }
}
