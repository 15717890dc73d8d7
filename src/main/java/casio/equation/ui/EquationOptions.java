/*
 * Holds a public title and three other fields; both methods return null without reading their
 * arguments.
 */
package casio.equation.ui;

import casio.dialog.MatrixSelectSizeDialog;

import java.security.AccessControlException;
import java.security.AccessController;
import java.security.InvalidParameterException;
import java.security.PrivilegedActionException;
import java.util.ArrayList;

public class EquationOptions {
    volatile AccessController accessPolicy;
    private PrivilegedActionException policyError;
    private ThreadGroup group;
    public CharSequence title;

    protected ArrayList collectItems(InvalidParameterException invalidParameterException, MatrixSelectSizeDialog matrixSelectSizeDialog, AccessControlException accessControlException) {
        return null;
    }

    final AccessControlException placeholderAccess(Enum enumeration) {
        return null;
    }
}
