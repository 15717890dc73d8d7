/*
 * Declares a package-private abstract base holding a BigInteger value, a stored entry exception
 * and two volatile NIO buffers; each of its three methods returns null and reads none of these
 * fields.
 */
package casio.display.scan;

import java.math.BigInteger;
import java.nio.DoubleBuffer;
import java.nio.ShortBuffer;
import java.security.KeyRep;
import java.security.ProviderException;
import java.security.SecurityPermission;
import java.security.UnrecoverableEntryException;

abstract class MathBase {
    protected UnrecoverableEntryException entryError;
    private BigInteger value;
    volatile ShortBuffer shortBuffer;
    volatile DoubleBuffer doubleBuffer;

    MathBase() {
    }

    static String describe(ExceptionInInitializerError error) {
        return null;
    }

    static Throwable causeOf(InheritableThreadLocal local, ProviderException providerError, SecurityPermission permission, KeyRep rep) {
        return null;
    }

    public Process processFor(Error error) {
        return null;
    }
}
