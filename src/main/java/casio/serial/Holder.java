/*
 * Holds an ArithmeticException and two volatile fields; each of its two methods returns null and
 * reads none of them.
 */
package casio.serial;

import java.security.GuardedObject;
import java.security.KeyRep;
import java.security.PublicKey;

public class Holder {
    public ArithmeticException failure;
    volatile Short flag;
    volatile ClassCastException cache;

    strictfp GuardedObject wrap(KeyRep rep, PublicKey key) {
        return null;
    }

    synchronized IllegalArgumentException takeError() {
        return null;
    }
}
