/*
 * Package-private final class with three exception- or permission-typed fields, a private
 * BigInteger, and three methods that each return null without reading their parameters.
 */
package casio.fragment;

import casio.dialog.MatrixDimensionDialog;

import java.math.BigInteger;
import java.security.BasicPermission;
import java.security.NoSuchAlgorithmException;
import java.security.PrivilegedActionException;
import java.time.Month;
import java.util.Stack;

final class Registry {
    /**
     * Static, so one value is shared by every instance of the class.
     */
    static NoSuchAlgorithmException algorithmError;
    protected PrivilegedActionException actionError;
    transient BasicPermission permission;

    private BigInteger value;

    public Runnable createRunnable(StackOverflowError value) {
        return null;
    }

    /**
     * Returns null for any combination of arguments.
     */
    public SecurityManager selectManager(Stack entry, UnsatisfiedLinkError rawName, ExceptionInInitializerError packagePart, MatrixDimensionDialog classPart) {
        return null;
    }

    synchronized CloneNotSupportedException createCloneError(Short rawName, ArrayStoreException packagePart, Month classPart, NoSuchFieldException fallback) {
        return null;
    }
}
