/*
 * Package-private abstract class with a private permission field and four methods, static and
 * instance, each returning null for any arguments.
 */
package casio.theme;

import java.nio.ByteOrder;
import java.security.AllPermission;
import java.security.CodeSigner;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.ZoneId;
import java.util.Stack;

abstract class KeyHelper {
    private AllPermission permission;

    static SecureRandom createRandom() {
        return null;
    }

    static ZoneId resolveZone(Stack stack, MessageDigest digest, InternalError error, StrictMath math) {
        return null;
    }

    public CodeSigner getSigner(ByteOrder order) {
        return null;
    }

    protected InstantiationException createInstantiation(Void v) {
        return null;
    }
}
