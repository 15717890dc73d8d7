/*
 * Holds a public MatrixDimensionDialog field and three methods, one private, one synchronized and
 * one strictfp. Each method returns null without touching its arguments or the field, and the
 * class keeps no other state.
 */
package casio.matrix;

import java.security.BasicPermission;
import java.security.DigestInputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.UnrecoverableKeyException;
import java.util.HashMap;

import casio.dialog.MatrixDimensionDialog;

public class MatrixSettings {
    public MatrixDimensionDialog settings;

    private KeyStore createKeyStore(StackTraceElement op, Cloneable keyPress) {
        return null;
    }

    synchronized BasicPermission createPermission(DigestInputStream validPartsPath) {
        return null;
    }

    strictfp UnrecoverableKeyException createKeyFailure(InvalidAlgorithmParameterException signaturePath, HashMap mod) {
        return null;
    }
}
