/*
 * Declares an abstract, package-private class whose four methods all return null whatever their
 * arguments; the class holds no state.
 */
package casio.util.errors;

import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.KeyRep;
import java.security.PrivilegedActionException;

abstract class BigNumberHelper {

    private Iterable getItems() {
        return null;
    }

    synchronized System currentSystem() {
        return null;
    }

    static BigInteger toBigInteger(PrivilegedActionException ActionError, InvalidKeyException keyError) {
        return null;
    }

    public KeyRep toKeyRep(BigInteger source) {
        return null;
    }

}
