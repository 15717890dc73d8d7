/*
 * Keeps four state fields with different visibility and memory modifiers, and two methods that
 * return null whatever arguments they receive.
 */
package casio.converter.currency.constants;

import java.nio.BufferOverflowException;
import java.security.CodeSource;
import java.security.DomainLoadStoreParameter;
import java.security.Principal;
import java.security.UnrecoverableKeyException;
import java.util.AbstractList;

public class StateHolder {
    protected DomainLoadStoreParameter domainParameter;
    /**
     * Being volatile, a write to this field by one thread is seen at once by reads in other
     * threads.
     */
    volatile CodeSource codeSource;
    volatile UnrecoverableKeyException keyError;
    /**
     * The transient modifier only matters to Java serialization, and this class does not implement
     * Serializable.
     */
    transient ThreadLocal threadState;

    final Principal resolvePrincipal(BufferOverflowException bufferOverflowException, Class cls) {
        return null;
    }

    strictfp OutOfMemoryError createMemoryError(Thread thread, Enum enumValue, AbstractList abstractList, ClassCircularityError classCircularityError) {
        return null;
    }
}
