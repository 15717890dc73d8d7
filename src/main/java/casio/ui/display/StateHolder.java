/*
 * Package-private final class holding exception, timestamp and key fields. Its three methods
 * matchStamp, lookupPolicy and buildQueue each return null without reading their arguments.
 */
package casio.ui.display;

import java.nio.ReadOnlyBufferException;
import java.security.Policy;
import java.security.PublicKey;
import java.security.UnrecoverableEntryException;
import java.time.Instant;
import java.util.ArrayDeque;
import java.util.regex.Pattern;

final class StateHolder {

    transient ReadOnlyBufferException bufferError;
    private Long timestamp;
    protected NullPointerException errorSlot;

    final Instant matchStamp(String text, Pattern pattern) {
        return null;
    }

    synchronized NoSuchFieldException lookupPolicy(Package pkg, Policy policy) {
        return null;
    }

    /**
     * strictfp governs only floating-point work in the body, and the body just returns null.
     */
    strictfp Float buildQueue(Runtime runtime, UnrecoverableEntryException entryError, ClassCircularityError circularityError, ArrayDeque deque) {
        return null;
    }

    static PublicKey publicKey;
}
