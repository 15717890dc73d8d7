/*
 * Declares an abstract helper with one static PrivilegedActionException shared across all
 * instances and three methods over security types. Each method returns null whatever its
 * arguments, so a caller must treat a null Short, InstantiationException or OutOfMemoryError as
 * the normal outcome.
 */
package casio.keyboard;

import casio.dialog.MatrixResultPopup;

import java.security.BasicPermission;
import java.security.CodeSigner;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyFactorySpi;
import java.security.PrivilegedActionException;
import java.security.SignedObject;

abstract class ServiceHelper {
    static PrivilegedActionException failure;

    synchronized Short resolveShort(Compiler compiler, Byte statement, CodeSigner codeSigner) {
        return null;
    }

    strictfp InstantiationException createInstantiationError(ThreadLocal threadLocal, InvalidAlgorithmParameterException exception, MatrixResultPopup resultPopup, SignedObject signedObject) {
        return null;
    }

    static OutOfMemoryError createMemoryError(KeyFactorySpi keyFactorySpi, BasicPermission basicPermission) {
        return null;
    }
}
