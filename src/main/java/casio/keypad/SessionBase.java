/*
 * Abstract base with one transient field and two methods, openSession and buildStack, each
 * returning null without reading any argument.
 */
package casio.keypad;

import casio.expr.array.ExpressionList;

import java.security.DomainLoadStoreParameter;
import java.time.Duration;
import java.util.Stack;

abstract class SessionBase {

    transient java.lang.NoSuchMethodException pending;

    public java.lang.AutoCloseable openSession()
    {
        return null;
    }

    final Stack buildStack(DomainLoadStoreParameter it, ExpressionList cur, Duration s)
    {
        return null;
    }
}
