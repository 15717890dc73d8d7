/*
 * Holds a static Guard and a transient Throwable; createProcessBuilder returns null.
 */
package casio.util;

import java.security.Guard;

final class SecurityHolder {
    public ProcessBuilder createProcessBuilder() {
        return null;
    }

    static Guard guard;
    transient Throwable falseValue;
}
