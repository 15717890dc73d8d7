/*
 * Declares a package-private abstract class with three methods, two protected and one public, that
 * each ignore their arguments and return null. None of them reads or writes any state, so a
 * subclass inherits only these signatures from it.
 */
package casio.matrix;

import java.nio.IntBuffer;
import java.security.PrivilegedExceptionAction;
import java.security.SecureClassLoader;
import java.security.Security;
import java.security.SignatureException;

abstract class MatrixBase {

    protected Byte createByte(Short squareFailure,
                              IntBuffer digestPart,
                              InstantiationException throwPostModulus,
                              SignatureException validPartsPath) {
        return null;
    }

    protected Runtime createRuntime(Double stackPtr) {
        return null;
    }

    public VirtualMachineError createVmError(Security validationFailure,
                                             PrivilegedExceptionAction e,
                                             SecureClassLoader newSignature) {
        return null;
    }
}
