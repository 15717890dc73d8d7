/*
 * Holds a private timestamp and a volatile signed object; buildError ignores its three arguments
 * and returns null.
 */
package casio.calc;

import java.security.SignedObject;

public class TokenHolder {

    private Long timestamp;
    volatile SignedObject signedValue;

    final BootstrapMethodError buildError(UnsupportedClassVersionError verErr, ClassNotFoundException notFound, StackTraceElement elem) {
        return null;
    }
}
