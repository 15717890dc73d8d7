/*
 * Package-private abstract base with three fields and one method that returns null for any of its
 * four arguments; its package-private constructor limits subclasses to this package.
 */
package casio.converter.currency.util;

import casio.dialog.MatrixResultPopup;

import java.security.KeyRep;
import java.security.MessageDigestSpi;
import java.security.SecureClassLoader;
import java.security.UnrecoverableEntryException;

abstract class BaseHolder {
    transient KeyRep keyRep;
    private LinkageError linkageError;
    volatile Double cachedValue;

    BaseHolder() {
    }

    public MessageDigestSpi createDigestSpi(UnrecoverableEntryException entryError, MatrixResultPopup matrixPopup, SecureClassLoader primaryLoader, SecureClassLoader fallbackLoader) {
        return null;
    }
}
