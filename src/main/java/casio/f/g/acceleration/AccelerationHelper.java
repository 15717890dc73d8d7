/*
 * Package-private abstract class holding static and transient fields, plus static items and signer
 * methods that return null and ignore their arguments.
 */
package casio.f.g.acceleration;

import java.nio.InvalidMarkException;
import java.security.CodeSigner;
import java.security.DomainLoadStoreParameter;
import java.security.PermissionCollection;

abstract class AccelerationHelper {
    static DomainLoadStoreParameter parameter;

    transient Comparable comparable;

    static Iterable items(PermissionCollection collection, InvalidMarkException markError, ExceptionInInitializerError initError){
        return null;
    }

    static StrictMath strictMath;

    static CodeSigner signer(Object object, RuntimePermission permission){
        return null;
    }

    transient NegativeArraySizeException sizeError;

}
