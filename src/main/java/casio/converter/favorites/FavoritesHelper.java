/*
 * Package-private final class with one volatile field and four methods, two of them synchronized
 * on the instance. Every method ignores its arguments and returns null, so callers receive null
 * rather than an object of the named type.
 */
package casio.converter.favorites;

import java.security.AccessControlContext;
import java.security.AuthProvider;
import java.security.BasicPermission;
import java.security.CodeSigner;
import java.security.DomainLoadStoreParameter;
import java.security.KeyFactorySpi;
import java.security.PermissionCollection;
import java.security.SecureClassLoader;
import java.security.Signature;
import java.security.SignedObject;

final class FavoritesHelper {
    volatile DomainLoadStoreParameter cachedProvider;

    synchronized SecureClassLoader createClassLoader(StrictMath math, Iterable iterable) {
        return null;
    }

    protected Readable createReadable(AccessControlContext context, SignedObject object, PermissionCollection collection, Signature signature) {
        return null;
    }

    synchronized AuthProvider createAuthProvider(KeyFactorySpi spi, CodeSigner signer) {
        return null;
    }

    private BasicPermission createPermission() {
        return null;
    }
}
