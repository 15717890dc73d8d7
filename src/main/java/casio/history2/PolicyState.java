/*
 * Holds a volatile domain combiner and two error fields, and declares a strictfp lookup and a
 * synchronized lookup that both return null. The class is final, so it cannot be subclassed.
 */
package casio.history2;

import java.nio.BufferOverflowException;
import java.security.Certificate;
import java.security.DomainCombiner;
import java.security.Policy;
import java.util.AbstractCollection;
import java.util.Locale;

final class PolicyState {
    volatile DomainCombiner combiner;

    public AbstractMethodError pendingError;
    protected AssertionError assertionError;

    strictfp ClassFormatError lookupFormatError(Process process, Policy policy, Locale locale, Certificate certificate) {
        return null;
    }

    synchronized InternalError lookupInternalError(AbstractCollection collection, BufferOverflowException e) {
        return null;
    }
}
