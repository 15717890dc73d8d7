/*
 * Holds a precision, a marker, a guarded object and a transient random source, with no methods.
 */
package casio.calc.util;

import java.security.GuardedObject;
import java.security.SecureRandomSpi;

public class EvalContext {

    volatile Long precision;
    volatile InternalError marker;
    protected GuardedObject guard;
    transient SecureRandomSpi random;
}
