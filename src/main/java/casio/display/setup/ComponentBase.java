/*
 * Abstract package-private base that declares digest, random, error and parameter fields, plus one
 * static and three synchronized methods that take security, dialog and thread types. Each method
 * returns null for any arguments, and nothing here reads or writes the fields.
 */
package casio.display.setup;

import casio.dialog.MatrixDimensionDialog2;

import java.security.AuthProvider;
import java.security.CodeSigner;
import java.security.DomainLoadStoreParameter;
import java.security.KeyException;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyRep;
import java.security.MessageDigest;
import java.security.SecureRandomSpi;
import java.security.Security;

abstract class ComponentBase {
    /**
     * Marked transient, so Java serialization of a Serializable subclass skips these two fields.
     */
    transient MessageDigest digest;
    transient SecureRandomSpi random;

    private IllegalThreadStateException pendingError;
    private DomainLoadStoreParameter fallbackParameter;

    static InternalError createInternalError(AuthProvider failedOperation, Double cause, KeyPairGeneratorSpi detail, Throwable originalCause) {
        return null;
    }

    synchronized AutoCloseable createCloseable(MatrixDimensionDialog2 param, Number unusedTriggerType, ExceptionInInitializerError extraData) {
        return null;
    }

    synchronized KeyException createKeyException(KeyRep currentValue, CodeSigner expected, Thread originalValue, Character newValueText) {
        return null;
    }

    synchronized Security currentSecurity() {
        return null;
    }
}
