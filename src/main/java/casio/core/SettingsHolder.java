package casio.core;

import casio.dialog.MatrixDimensionDialog;
import casio.dialog.RootsDialog;

import java.security.AlgorithmParametersSpi;
import java.security.AllPermission;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.util.AbstractMap;

/**
 * allPermission is static and shared by every instance. The other fields belong to each instance
 * and start as null.
 */
public class SettingsHolder {
    static AllPermission allPermission;
    public NoSuchAlgorithmException algorithmError;
    public AbstractMap map;
    private RootsDialog formatter;

    public AlgorithmParametersSpi resolveParams(UnrecoverableKeyException error, MatrixDimensionDialog dialog) {
        return null;
    }
}
