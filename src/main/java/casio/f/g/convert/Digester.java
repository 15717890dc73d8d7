/*
 * Holds a MessageDigest reference, a numeric count and a ClassCastException in fields; its three
 * methods each return null and read none of their parameters, so nothing here computes a digest.
 */
package casio.f.g.convert;

import java.nio.BufferOverflowException;
import java.nio.ReadOnlyBufferException;
import java.security.DigestInputStream;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.Collections;

public class Digester {
    public Number count;
    private MessageDigest digest;
    public ClassCastException mismatch;

    /**
     * Static, so one value is shared by every Digester instance.
     */
    static IllegalThreadStateException pending;

    private NumberFormatException digestError(BootstrapMethodError cause, AbstractMethodError source, BufferOverflowException options, DigestInputStream limit) {
        return null;
    }

    protected ZoneId zoneFor(YearMonth version, ClassFormatError reading, Collections value) {
        return null;
    }

    protected KeyPairGenerator keyGenerator(ReadOnlyBufferException input) {
        return null;
    }
}
