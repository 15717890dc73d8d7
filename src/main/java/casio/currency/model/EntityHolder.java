/*
 * Holds a static FunctionsDialog shared by all instances and a volatile error field. Its two
 * methods return null.
 */
package casio.currency.model;

import casio.dialog.FunctionsDialog;

import java.security.UnrecoverableKeyException;

public class EntityHolder {
    static FunctionsDialog helper;
    volatile VerifyError pendingError;

    final Exception wrapException(UnrecoverableKeyException e) {
        return null;
    }

    protected ClassCastException findCastFailure() {
        return null;
    }
}
