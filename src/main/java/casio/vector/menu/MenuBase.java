/*
 * Package-private abstract base with four fields of unrelated types and three methods that each
 * return null whatever they are given.
 */
package casio.vector.menu;

import java.nio.ByteOrder;
import java.security.KeyPair;
import java.security.MessageDigestSpi;
import java.security.PKCS12Attribute;
import java.security.Signature;
import java.time.DayOfWeek;
import java.time.LocalTime;
import java.time.Year;
import java.util.Stack;

abstract class MenuBase {
    transient Comparable comparable;
    protected Runtime runtime;
    private Object target;
    public StackTraceElement darkTheme;

    private System resolveSystem(LocalTime localTime, RuntimeException runtimeException, ByteOrder byteOrder, KeyPair keyPair) {
        return null;
    }

    final PKCS12Attribute createAttribute(MessageDigestSpi messageDigestSpi, Signature signature, Boolean booleanValue, Year year) {
        return null;
    }

    /**
     * Returns null rather than an empty Stack, so a caller must check before using the result.
     */
    protected Stack buildWeekStack(DayOfWeek dayOfWeek) {
        return null;
    }
}
