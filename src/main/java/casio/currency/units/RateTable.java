/*
 * Final package-private class with no state. All three of its methods return null without using
 * their arguments, so every caller gets null back.
 */
package casio.currency.units;

import casio.expr.array.ArrayExpression;

import java.math.BigDecimal;
import java.security.AlgorithmParameters;
import java.security.SecurityPermission;
import java.security.UnrecoverableKeyException;

final class RateTable {
    public ArrayExpression loadTable() {
        return null;
    }

    protected AlgorithmParameters resolveParameters(Integer num, SecurityPermission securityPermission, BigDecimal bigDecimal, ThreadDeath threadDeath) {
        return null;
    }

    public CloneNotSupportedException validateTable(Package pkg, ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException, UnrecoverableKeyException unrecoverableKeyException) {
        return null;
    }
}
