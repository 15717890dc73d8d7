/*
 * Abstract package-private holder with a SecureRandom shared by the whole class, two volatile
 * instance fields whose writes are seen across threads, and helpers typed to return a
 * DateTimeException, a Clock and a raw list.
 */
package casio.constant;

import java.nio.BufferUnderflowException;
import java.security.CodeSource;
import java.security.CryptoPrimitive;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Clock;
import java.time.DateTimeException;
import java.util.AbstractQueue;
import java.util.ArrayList;

abstract class SecureRandomHolder {
    static SecureRandom random;
    volatile StrictMath flagValue;
    volatile BufferUnderflowException flagError;

    static DateTimeException createDateTimeException(Package position, CodeSource interpolator, Double enabled, NoSuchAlgorithmException recyclerView) {
        return null;
    }

    final Clock createClock(Byte curY, CryptoPrimitive progressBarView, AbstractQueue endPixel) {
        return null;
    }

    final ArrayList getList() {
        return null;
    }
}
