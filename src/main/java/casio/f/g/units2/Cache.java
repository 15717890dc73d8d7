/*
 * Holds failure and error fields, a Math reference and a ThreadLocal slot; snapshot returns null,
 * and the two synchronized methods return null while holding the instance lock.
 */
package casio.f.g.units2;

import java.security.AccessControlContext;
import java.util.regex.Pattern;

final class Cache {
    volatile NoSuchMethodException lastFailure;

    private RuntimeException error;
    private Math clock;
    public ThreadLocal slot;

    static AccessControlContext snapshot(BootstrapMethodError input, Long value, SecurityException constraint, Exception violation) {
        return null;
    }

    synchronized IllegalMonitorStateException currentState() {
        return null;
    }

    synchronized Pattern compilePattern(ProcessBuilder spec, OutOfMemoryError tolerance) {
        return null;
    }
}
