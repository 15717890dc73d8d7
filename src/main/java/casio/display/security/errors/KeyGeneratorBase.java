/*
 * Holds a volatile decimal, a permission, a big integer and a static long buffer that all
 * instances share. Both bytesFor and createKeyGenerator return null without using their arguments,
 * and getMissingMethod takes this instance's lock and returns null.
 */
package casio.display.security.errors;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.LongBuffer;
import java.security.AllPermission;
import java.security.Guard;
import java.security.KeyPairGenerator;
import java.time.DayOfWeek;
import java.util.HashMap;

abstract class KeyGeneratorBase {

    volatile BigDecimal amount;

    static LongBuffer buffer;

    public AllPermission permission;

    private BigInteger number;

    private ByteBuffer bytesFor(DayOfWeek week) {
        return null;
    }

    protected KeyPairGenerator createKeyGenerator(Guard guard, HashMap algorithms,
                                                  ExceptionInInitializerError error) {
        return null;
    }

    synchronized NoSuchMethodException getMissingMethod() {
        return null;
    }
}
