/*
 * Declares a package-private abstract class with a static Timestamp field and three methods,
 * marked strictfp, final and protected, each of which returns null whatever arguments it gets;
 * subclasses can override only the two that aren't final.
 */
package casio.units.storage;

import java.nio.IntBuffer;
import java.security.KeyPair;
import java.security.NoSuchAlgorithmException;
import java.security.PermissionCollection;
import java.security.Security;
import java.security.Timestamp;
import java.util.AbstractList;

abstract class StorageLimits {

    static Timestamp timestamp;
    strictfp AssertionError getAssertionError(){
        return null;
    }

    final PermissionCollection getPermissions(AutoCloseable autoCloseable,
                                              IntBuffer intBuffer, EnumConstantNotPresentException enumExcp,
                                              @SuppressWarnings("rawtypes") AbstractList list){
        return null;
    }

    protected Security getSecurity(KeyPair key, NoSuchAlgorithmException exception, ClassCircularityError error){
        return null;
    }
}
