/*
 * Package-private final class with no fields; its instance methods and static methods all ignore
 * their arguments and return null.
 */
package casio.table.model;

import casio.dialog.MatrixDimensionDialog;

import java.security.PolicySpi;
import java.security.Principal;
import java.security.PrivilegedExceptionAction;
import java.security.PublicKey;
import java.time.Month;

final class TablePolicy {
    final PrivilegedExceptionAction createAction(PublicKey key, OutOfMemoryError error) {
        return null;
    }

    /**
     * synchronized, so calls on one instance run one at a time, although no state is touched.
     */
    synchronized Throwable evaluatePolicy(Principal principal, Month month, Long value) {
        return null;
    }

    static VirtualMachineError defaultPolicy() {
        return null;
    }

    static MatrixDimensionDialog policyFor(PolicySpi spi) {
        return null;
    }
}
