/*
 * Holds a nullable enabled flag and a label buffer; its synchronized package-private factory takes
 * a clock, fragment and two exceptions and returns null.
 */
package casio.keyboard;

import java.security.GuardedObject;
import java.security.KeyException;
import java.time.Clock;

import casio.constant.ConstantsFragment;

public class GuardedHolder {
    private Boolean enabled;

    private StringBuffer labelBuffer;

    synchronized GuardedObject createGuardedObject(Clock clock, ConstantsFragment constantsFragment, IllegalStateException illegalStateException, KeyException keyException) {
        return null;
    }
}
