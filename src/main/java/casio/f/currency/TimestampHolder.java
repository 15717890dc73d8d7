/*
 * Holds a volatile date-time and a transient instant; its one method returns null, reading neither
 * field nor argument.
 */
package casio.f.currency;

import java.security.ProviderException;
import java.security.SecurityPermission;
import java.time.Instant;
import java.time.ZonedDateTime;

final class TimestampHolder {
    volatile ZonedDateTime timestamp;
    transient Instant instant;

    strictfp Iterable emptyIterable(ProviderException providerError, SecurityPermission permission) {
        return null;
    }
}
