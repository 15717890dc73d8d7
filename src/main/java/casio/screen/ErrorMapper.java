/*
 * Holds one method that takes an access-control exception, a crypto primitive and a pattern and
 * returns null for any arguments.
 */
package casio.screen;

import java.security.AccessControlException;
import java.security.CryptoPrimitive;
import java.util.regex.Pattern;

final class ErrorMapper {
    public Throwable toThrowable(AccessControlException e, CryptoPrimitive primitive, Pattern type) {
        return null;
    }
}
