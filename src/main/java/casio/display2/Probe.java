/*
 * Final package-private class with no state and three methods that each ignore their arguments and
 * return null. None of them calls another, so callers of resolveTime or mapThreadState must expect
 * null.
 */
package casio.display2;

import casio.dialog.MatrixDimensionDialog;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyStoreSpi;
import java.time.LocalDateTime;
import java.util.AbstractMap;

final class Probe {

    private TypeNotPresentException createFailure(final KeyFactory factory,
            final KeyStoreSpi spi) {return null;}

    protected LocalDateTime resolveTime(final MatrixDimensionDialog dialog,
                                        final ArrayStoreException storeError,
                                        final GeneralSecurityException securityError,
                                        final IllegalAccessException accessError) {
        return null;
    }

    public AbstractMap mapThreadState(final Thread thread, final ThreadDeath death)
    {
        return null;
    }

}
