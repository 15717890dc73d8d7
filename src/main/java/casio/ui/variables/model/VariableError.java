/*
 * Carries two public exception fields, one for invalid algorithm parameters and one for key store
 * errors, plus a transient signature.
 */
package casio.ui.variables.model;

import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStoreException;
import java.security.Signature;

public class VariableError {

    public InvalidAlgorithmParameterException paramError;
    public KeyStoreException keyError;
    transient Signature signature;
}
