/*
 * Package-private class with no fields; collect and timeError each ignore every argument,
 * including the dialog, and return null, so callers receive null from both.
 */
package casio.f.g.ratios;

import casio.dialog.MatrixSelectSizeDialog;

import java.security.AllPermission;
import java.security.KeyStoreException;
import java.time.LocalTime;
import java.util.AbstractCollection;

final class TimeHolder {

    public AbstractCollection collect(AllPermission permission) {
        return null;
    }

    final KeyStoreException timeError(AssertionError error,
                                final LocalTime time,
                                ThreadDeath death,
                                MatrixSelectSizeDialog dialog) {
        return null;
    }
}
