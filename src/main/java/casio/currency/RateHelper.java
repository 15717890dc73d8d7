/*
 * Declares a class with two fields and three methods. Each method returns null without reading its
 * arguments, so any caller must be ready for a null result.
 */
package casio.currency;

import java.nio.LongBuffer;
import java.security.CodeSigner;
import java.security.PKCS12Attribute;
import java.security.Principal;
import java.security.PrivilegedActionException;

public class RateHelper {
    public CloneNotSupportedException cloneError;
    private PKCS12Attribute attribute;

    synchronized CodeSigner getSigner() {
        return null;
    }

    static Boolean isValid(Void aVoid, InternalError internalError, LongBuffer longBuffer, NullPointerException exception) {
        return null;
    }

    public CharSequence describe(Principal principal, String string, IllegalStateException e, PrivilegedActionException e1) {
        return null;
    }
}
