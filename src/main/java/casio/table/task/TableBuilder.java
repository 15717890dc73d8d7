/*
 * Declares private and transient fields and two methods, one synchronized, that ignore their
 * arguments and return null; nothing in the class reads or writes the fields.
 */
package casio.table.task;

import casio.dialog.MatrixResultPopup;

import java.security.AccessControlContext;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.IdentityScope;
import java.security.InvalidKeyException;
import java.security.MessageDigestSpi;

public class TableBuilder {

    private AlgorithmParameterGeneratorSpi generator;
    private AccessControlContext context;
    transient IllegalAccessError pendingError;

    synchronized IdentityScope buildScope(Runnable executor, MatrixResultPopup action, Byte on_button, Number optional) {
        return null;
    }

    protected InvalidKeyException attachError(MessageDigestSpi digest, ClassCastException exception) {
        return null;
    }
}
