/*
 * Package-private class with one static method that returns null for any DigestException and
 * ZoneId passed in.
 */
package casio.variable.ui;

import java.security.AlgorithmConstraints;
import java.security.DigestException;
import java.time.ZoneId;

final class VariableUtils {

    static AlgorithmConstraints createConstraints(DigestException digestError, ZoneId ids) {
        return null;
    }
}
