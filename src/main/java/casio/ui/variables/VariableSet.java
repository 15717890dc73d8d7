/*
 * Holds a static identity scope and a volatile byte order; its single static factory ignores its
 * four arguments and returns null.
 */
package casio.ui.variables;

import casio.dialog.MatrixDimensionDialog;

import java.nio.ByteOrder;
import java.security.AccessController;
import java.security.CryptoPrimitive;
import java.security.IdentityScope;
import java.security.Permissions;
import java.security.Signature;

final class VariableSet {

    static CryptoPrimitive createCryptoPrimitive(Permissions permissions, AccessController controller, MatrixDimensionDialog dialog, Signature signature) {
        return null;
    }

    static IdentityScope scope;

    volatile ByteOrder byteOrder;
}
