/*
 * Declares three methods that take security, buffer and dialog arguments. Each returns null
 * without reading its inputs. No fields are kept, so no call depends on another.
 */
package casio.g.a.g.collect;

import casio.dialog.MatrixDimensionDialog;

import java.nio.CharBuffer;
import java.nio.MappedByteBuffer;
import java.security.GeneralSecurityException;
import java.security.GuardedObject;
import java.security.IdentityScope;
import java.security.PolicySpi;
import java.security.PrivilegedActionException;
import java.security.PublicKey;
import java.security.SecureRandomSpi;

public class PlaceholderFactory {
    /**
     * Private, so it can be reached only from within this class.
     */
    private IdentityScope createScope(PublicKey key, MappedByteBuffer buffer, Object owner, PrivilegedActionException exception) {
        return null;
    }

    final GeneralSecurityException createSecurityError(CharBuffer buffer, InstantiationError error) {
        return null;
    }

    final GuardedObject createGuard(MatrixDimensionDialog dialog, SecureRandomSpi spi, PolicySpi policy) {
        return null;
    }
}
