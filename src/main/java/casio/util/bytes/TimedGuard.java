/*
 * Holds a public OffsetDateTime timestamp beside a private java.security Guard.
 */
package casio.util.bytes;

import java.security.Guard;
import java.time.OffsetDateTime;

final class TimedGuard {
    public OffsetDateTime timestamp;

    private Guard guard;
}
