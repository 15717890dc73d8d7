/*
 * Holds an access context and a transient zone offset, with a static lookup that returns null for
 * any SecureRandom.
 */
package casio.font;

import java.security.AccessControlContext;
import java.security.SecureRandom;
import java.time.ZoneOffset;

public class TimeState {

    private AccessControlContext accessContext;
    transient ZoneOffset offset;

    static Float lookupFloat(SecureRandom random) {
        return null;
    }
}
