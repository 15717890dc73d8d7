/*
 * Abstract holder whose two methods return null without reading their arguments. It also declares
 * a volatile ThreadLocal, a private Comparator and two static error fields.
 */
package casio.f.g.time;

import java.nio.IntBuffer;
import java.security.IdentityScope;
import java.util.Comparator;
import java.util.regex.Pattern;

abstract class ThreadStore {
    final UnsupportedOperationException createOperationError(IdentityScope identityScope, StackTraceElement stackTraceElement, Float aFloat) {
        return null;
    }

    volatile ThreadLocal threadLocal;
    protected Float createFloat(ClassCircularityError classCircularityError, IntBuffer intBuffer, Double aDouble, Pattern pattern) {
        return null;
    }

    private Comparator comparator;
    static NoSuchMethodError methodError;
    static ReflectiveOperationException reflectiveError;
}
