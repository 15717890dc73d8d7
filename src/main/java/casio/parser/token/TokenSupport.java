/*
 * Package-private abstract holder of static and instance fields; its two static helpers, mapBuffer
 * and lookupKey, return null for any arguments, and nothing here reads or writes the fields.
 */
package casio.parser.token;

import java.nio.MappedByteBuffer;
import java.security.Key;
import java.security.SecureClassLoader;
import java.time.DayOfWeek;

import casio.dialog.DecimalFormatDialog;

abstract class TokenSupport {
    static MappedByteBuffer mapBuffer(UnsatisfiedLinkError nativeError) {
        return null;
    }

    static ClassNotFoundException classError;

    static UnsupportedOperationException lookupKey(Key key, DecimalFormatDialog dialog) {
        return null;
    }

    static SecureClassLoader loader;
    public AssertionError assertion;
    private DayOfWeek day;
}
