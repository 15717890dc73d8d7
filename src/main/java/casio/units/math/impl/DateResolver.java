/*
 * Holds a fragment reference, a collection field and a volatile security error; its three methods
 * return null whatever they receive, so callers get back no date, buffer or exception object. The
 * private getKind likewise returns null.
 */
package casio.units.math.impl;

import java.nio.BufferOverflowException;
import java.nio.DoubleBuffer;
import java.security.AccessController;
import java.security.CodeSource;
import java.security.GeneralSecurityException;
import java.security.KeyFactorySpi;
import java.security.PrivilegedExceptionAction;
import java.time.LocalDate;
import java.util.AbstractCollection;
import java.util.Collections;

import casio.constant.MetricConversionFragment;
import casio.dialog.MatrixDimensionDialog;
import casio.dialog.RootsDialog;

public class DateResolver {
    private Enum getKind(){return null;}
    volatile GeneralSecurityException securityError;

    public LocalDate resolveDate(
            Math input,
            CodeSource source
    ) {
        return null;
    }
    private MetricConversionFragment helper;

    private AbstractCollection collection;

    /**
     * Private and returning null, so nothing in this class obtains a buffer from it.
     */
    private DoubleBuffer createBuffer(
            BufferOverflowException overflowException,
            Collections collections,
            KeyFactorySpi factorySpi,
            PrivilegedExceptionAction action
    ){return null;}

    /**
     * strictfp governs only floating-point arithmetic, and this body performs none; it returns
     * null for any arguments.
     */
    strictfp ArrayStoreException checkAccess(
            AccessController controller,
            RootsDialog dialog,
            MatrixDimensionDialog dimensionDialog,
            Void v
    ) {
        return null;
    }
}
