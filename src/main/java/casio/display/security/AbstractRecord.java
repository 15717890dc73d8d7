/*
 * Holds optional error and certificate fields that start as null, two of them marked transient;
 * both methods ignore their argument and always return null.
 */
package casio.display.security;

import java.security.Certificate;
import java.security.NoSuchAlgorithmException;
import java.time.LocalTime;
import java.util.regex.Pattern;

abstract class AbstractRecord {

    private NoSuchAlgorithmException algorithmError = null;
    transient Certificate certificate = null;
    transient ArrayIndexOutOfBoundsException cachedError = null;

    private Throwable throwable = null;

    protected Boolean matchesPattern(Pattern preferences) {
        return null;
    }

    final LocalTime timestampOf(ArrayIndexOutOfBoundsException error) {
        return null;
    }
}
