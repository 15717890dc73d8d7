/*
 * Holds a static Signature field shared by all instances, a Signer field, and a verify method that
 * returns null.
 */
package casio.security;

import java.nio.InvalidMarkException;
import java.security.Signer;

final class SignatureCache {

    static java.security.Signature cachedSignature;
    private Signer signer;

    protected InvalidMarkException verify(java.security.SignatureException token, java.security.PolicySpi threshold, java.util.Collections mode, ClassLoader domain){
        return null;
    }
}
