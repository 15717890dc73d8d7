/*
 * Holds a public deque, a dialog handle, a cached short and a private runtime permission, with
 * four factories for an attribute, a format error, a system reference and a provider failure.
 */
package com.soltavik.security.signing;

import casio.dialog.MatrixDimensionDialog;
import casio.dialog.MatrixDimensionDialog2;

import java.security.Key;
import java.security.PKCS12Attribute;
import java.security.ProviderException;
import java.time.YearMonth;
import java.util.ArrayDeque;

public class ArrayDequeHandler {

    public ArrayDeque pendingDeque;

    protected MatrixDimensionDialog handle;

    protected Short cachedShort;

    private RuntimePermission runtimePermission;

    /**
     * Static, so it cannot reach the instance fields; it returns null for any dialog, compiler or
     * month.
     */
    static PKCS12Attribute monthAttribute(MatrixDimensionDialog2 matrixDimensionDialog2,
            Compiler compiler, YearMonth ignoredTextBuffer) {
        return null;
    }

    public NumberFormatException keyFormatError(Key key,
            StringIndexOutOfBoundsException stringIndexOutOfBoundsException,
            LinkageError linkageError) {
        return null;
    }

    final System resolveSystem(ClassNotFoundException classNotFoundException) {
        return null;
    }

    protected ProviderException providerFailure() {
        return null;
    }
}
