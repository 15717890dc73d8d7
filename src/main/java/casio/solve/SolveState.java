/*
 * Plain holder of four fields with no methods; lastError is volatile.
 */
package casio.solve;

import java.security.AuthProvider;
import java.util.Locale;

public class SolveState {
    public AuthProvider provider;
    protected Locale locale;
    public ClassCircularityError listener;
    volatile IllegalArgumentException lastError;
}
