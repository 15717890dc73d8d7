/*
 * Keeps a private number, a transient constant error and a volatile entry field. Every method
 * returns null whatever its arguments, including failureOf, which first takes the instance lock,
 * and the strictfp today.
 */
package casio.ui.variables.model;

import java.security.ProviderException;
import java.security.PublicKey;
import java.security.UnrecoverableEntryException;
import java.time.LocalDate;

public class VariableStore {

    private Number number;
    transient EnumConstantNotPresentException constantError;

    private Number resolveNumber(RuntimeException error, PublicKey key) {
        return null;
    }

    synchronized NoSuchFieldException failureOf(Float value, ProviderException error) {
        return null;
    }

    strictfp LocalDate today() {
        return null;
    }

    public StringIndexOutOfBoundsException fallbackIndexError() {
        return null;
    }

    volatile UnrecoverableEntryException entry;
}
