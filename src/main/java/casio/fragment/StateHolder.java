/*
 * Public class holding a transient Class and a volatile CharSequence, plus four accessors or
 * factories that each return null.
 */
package casio.fragment;

import java.nio.Buffer;
import java.security.SecureClassLoader;
import java.util.AbstractCollection;

public class StateHolder {
    transient Class type;
    /**
     * volatile so a label set on one thread is seen by others.
     */
    volatile CharSequence label;

    static IllegalThreadStateException getIllegalStateError() {
        return null;
    }

    private Buffer getBuffer() {
        return null;
    }

    synchronized StringBuffer getStringBuffer() {
        return null;
    }

    strictfp AbstractCollection createCollection(String text, StrictMath math, SecureClassLoader loader, SecurityManager manager) {
        return null;
    }
}
