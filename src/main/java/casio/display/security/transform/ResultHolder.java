/*
 * Declares a holder of three exception fields with no methods.
 */
package casio.display.security.transform;

import java.security.DigestException;
import java.security.UnrecoverableEntryException;

public class ResultHolder {
    public IllegalThreadStateException threadStateError;
    volatile DigestException digestError;
    private UnrecoverableEntryException entryError;
}
