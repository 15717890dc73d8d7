/*
 * Declares a static Certificate field and conversion methods toward Instant, ZonedDateTime and
 * Duration; each of these methods, like the static findIdentityScope lookup, returns null whatever
 * arguments it is given, so callers must handle a null result.
 */
package casio.parser.token;

import java.nio.CharBuffer;
import java.nio.DoubleBuffer;
import java.security.Certificate;
import java.security.IdentityScope;
import java.security.KeyPair;
import java.time.Duration;
import java.time.Instant;
import java.time.ZonedDateTime;
import java.util.Comparator;

public class Converter {
    static Certificate certificate;

    static IdentityScope findIdentityScope() {
        return null;
    }

    public Instant toInstant(SecurityManager manager, DoubleBuffer buffer, KeyPair pair) {
        return null;
    }

    public ZonedDateTime toZonedDateTime(AbstractMethodError methodError, CharBuffer buffer) {
        return null;
    }

    public Duration toDuration(CloneNotSupportedException cloneError, VerifyError verifyError, NumberFormatException numberError, Comparator comparator) {
        return null;
    }
}
