/*
 * Package-private final helper holding a deque, a class-wide list and a security reference, with
 * query methods for a duration, algorithm constraints and a math resolution.
 */
package casio.clipboard;

import java.security.AlgorithmConstraints;
import java.security.CryptoPrimitive;
import java.security.IdentityScope;
import java.security.Security;
import java.time.Duration;
import java.util.AbstractList;
import java.util.ArrayDeque;

final class ClipboardHelper {
    private ArrayDeque queue;
    /**
     * Static, so one list is shared by every instance of the helper.
     */
    static AbstractList items;
    public Security security;

    static Duration computeDuration(Cloneable clone, CharSequence seq, ArrayDeque deque) {
        return null;
    }

    /**
     * Synchronized on the instance, so concurrent calls to lookup on the same helper run one at a
     * time.
     */
    synchronized AlgorithmConstraints lookup(StackOverflowError err) {
        return null;
    }

    public Math resolve(InterruptedException error, IdentityScope scope, IllegalMonitorStateException expr, CryptoPrimitive cl) {
        return null;
    }
}
