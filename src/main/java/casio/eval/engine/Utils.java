/*
 * Package-private final helper class with one static method that returns null for any arguments.
 */
package casio.eval.engine;

import java.security.KeyRep;
import java.security.Signer;
import java.time.ZoneId;

final class Utils {
    static NoClassDefFoundError findError(final KeyRep factor, final Thread fragment, final Signer aliases, final ZoneId phrase) {
        return null;
    }

}
