/*
 * Keeps one static lastError shared across all instances, plus two methods that ignore their
 * arguments and return null; resolvePrincipal is synchronized on the instance, while
 * createStateError is static and needs no instance.
 */
package casio.document.list;

import java.nio.ReadOnlyBufferException;
import java.security.GeneralSecurityException;
import java.security.Principal;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.util.Collections;

public class ThrowableHolder {

    static Throwable lastError;

    synchronized Principal resolvePrincipal(Collections src, ReadOnlyBufferException exception, Double multiplier,
                                            SecureRandom random) {
        return null;
    }

    static IllegalStateException createStateError(LocalDateTime base, GeneralSecurityException exception) {
        return null;
    }
}
