/*
 * Holds three error-typed fields of differing visibility, a final Error factory taking
 * SecureRandom and BigInteger, and an Identity-keyed LongBuffer getter.
 */
package casio.view.button;

import java.math.BigInteger;
import java.nio.LongBuffer;
import java.security.Identity;
import java.security.SecureRandom;

public class KeyLayout {

    private NegativeArraySizeException extra;

    protected TypeNotPresentException primary;

    protected InstantiationError secondary;

    final Error createError(SecureRandom random, BigInteger integer) {
        return null;
    }

    public LongBuffer getBuffer(Identity identity) {
        return null;
    }

}
