/*
 * Holds a transient dialog reference and an exception field; both methods return null for any
 * arguments, and lookupEngine is synchronized on the instance.
 */
package casio.units.math;

import java.security.NoSuchAlgorithmException;
import java.security.ProtectionDomain;
import java.security.ProviderException;

import casio.dialog.MatrixSelectSizeDialog;
import casio.dialog.RootsDialog;

public class EngineHolder {
    transient MatrixSelectSizeDialog engine;
    private ProviderException providerError;
    synchronized RootsDialog lookupEngine(
            NoSuchAlgorithmException algorithmException
    ) {return null;}

    public ProtectionDomain createDomain(
            StackOverflowError overflowError,
            Object ctx,
            ClassLoader cl
    ) {return null;}
}
