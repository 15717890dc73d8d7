/*
 * Declares a final package-private class whose four methods each return null without reading their
 * arguments. Two of them lock on the instance and two are final, which affects only locking and
 * overriding, not the result.
 */
package casio.g.d.token;

import casio.constant.ConstantsFragment;

import java.math.BigDecimal;
import java.security.CodeSource;
import java.security.Signature;

final class Placeholder {
    final StrictMath placeholderStrict(OutOfMemoryError outOfMemoryError, StrictMath strictMath,
                                       ThreadLocal threadLocal) {
        return null;
    }

    synchronized VerifyError placeholderError() {
        return null;
    }

    final BigDecimal placeholderDecimal(ConstantsFragment constantsFragment,
                                        Appendable appendable, Signature signature,
                                        IllegalStateException illegalStateException) {
        return null;
    }

    synchronized CodeSource placeholderSource() {
        return null;
    }
}
