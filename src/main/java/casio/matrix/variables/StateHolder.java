/*
 * Package-private final class holding transient fields for a stack, a time of day and an
 * exception, plus two accessors that take exception or context arguments and return null.
 */
package casio.matrix.variables;

import java.security.AccessControlContext;
import java.security.Security;
import java.security.SecurityPermission;
import java.security.UnrecoverableEntryException;
import java.time.LocalTime;
import java.util.Stack;

final class StateHolder {

    transient Stack stack;

    transient LocalTime time;

    transient UnrecoverableEntryException entryException;

    static SecurityPermission getPermission(AccessControlContext context, InstantiationException e, Exception ex) {
        return null;
    }

    public Security getSecurity(VirtualMachineError e) {
        return null;
    }
}
