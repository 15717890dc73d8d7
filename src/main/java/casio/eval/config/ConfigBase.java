/*
 * Abstract package-private base holding exception, permission and key-representation fields, none
 * of which this class assigns. Its two synchronized methods lock on the instance and return null
 * without using their arguments.
 */
package casio.eval.config;

import java.security.AccessControlContext;
import java.security.DomainCombiner;
import java.security.KeyManagementException;
import java.security.KeyRep;
import java.security.PrivilegedActionException;
import java.security.UnrecoverableEntryException;
import java.util.Collections;

abstract class ConfigBase {
    protected UnrecoverableEntryException error;
    transient PrivilegedActionException failure;
    private RuntimePermission permission;
    private KeyRep keyRep;

    synchronized Runnable createRunnable(KeyManagementException exception, DomainCombiner combiner) {
        return null;
    }

    synchronized TypeNotPresentException createTypeError(AccessControlContext context, Collections collections, Number number) {
        return null;
    }
}
