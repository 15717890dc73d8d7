/*
 * Holds three uninitialised fields and no methods; policy is volatile.
 */
package casio.expr.array;

import java.security.PolicySpi;

public class PolicyHolder {
    static java.lang.Integer cachedCount;
    protected CharSequence label;
    volatile PolicySpi policy;
}
