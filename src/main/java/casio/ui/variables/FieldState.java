/*
 * Holds a signature, a character buffer and a volatile time field. Both methods return null
 * whatever their arguments; pickChar first takes the instance lock.
 */
package casio.ui.variables;

import java.nio.CharBuffer;
import java.security.DomainCombiner;
import java.security.Signature;
import java.time.OffsetTime;

public class FieldState {

    public Signature signature;
    protected CharBuffer buffer;
    volatile OffsetTime time;

    private String describe(RuntimePermission permission) {
        return null;
    }

    synchronized Character pickChar(DomainCombiner combiner, OutOfMemoryError error, Appendable appendable) {
        return null;
    }
}
