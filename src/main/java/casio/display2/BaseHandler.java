/*
 * Abstract base with two private fields that nothing here reads, and two stub methods, lookup and
 * peekError, that return null whatever they are given, so callers must handle a null result.
 */
package casio.display2;

import casio.expr.array.ExpressionList;

import java.security.AccessController;
import java.security.Permission;

abstract class BaseHandler {

    private Permission permission;
    private AccessController accessController;

    protected ExpressionList lookup(final Double value,
                                    final IllegalMonitorStateException error)
    {
        return null;
    }

    /**
     * Synchronized on the instance, so it waits for any other synchronized call on the same
     * handler even though it always returns null.
     */
    synchronized VirtualMachineError peekError() {
        return null;
    }

}
