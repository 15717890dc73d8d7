/*
 * Public class declaring only fields: a SecureRandom, a static Duration and transient Permissions.
 */
package casio.f.g.acceleration;

import java.security.Permissions;
import java.security.SecureRandom;
import java.time.Duration;

public class TimeHelper {
    private SecureRandom random;
    static Duration duration;
    transient Permissions permissions;
}
