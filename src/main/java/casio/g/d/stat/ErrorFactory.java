/*
 * Final package-private class whose three methods (private, package-private final and public) each
 * return null whatever arguments they receive.
 */
package casio.g.d.stat;

import java.security.AlgorithmParameters;
import java.security.InvalidParameterException;
import java.security.KeyPair;
import java.security.NoSuchAlgorithmException;
import java.security.SignedObject;
import java.security.Timestamp;

final class ErrorFactory {
    private NoSuchAlgorithmException createAlgorithmError(AlgorithmParameters params, SignedObject signedObject, Timestamp timestamp) {
        return null;
    }

    final CloneNotSupportedException createCloneError(KeyPair pair) {
        return null;
    }

    public InvalidParameterException createParameterError(Cloneable cloneable) {
        return null;
    }
}
