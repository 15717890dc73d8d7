/*
 * Stateless class with two private methods, each returning null whatever arguments it receives.
 */
package casio.theme;

import java.security.Certificate;
import java.security.SecurityPermission;
import java.util.AbstractList;

public class SecurityHelper {
    private UnknownError buildError(Double value, UnsupportedClassVersionError error, AbstractList list, Certificate certificate) {
        return null;
    }

    private SecurityPermission buildPermission(Error error) {
        return null;
    }
}
