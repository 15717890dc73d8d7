/*
 * Abstract package-private class holding four cached values: an algorithm exception, an
 * access-control exception, a Double and a linkage error. No code here reads or writes them. Each
 * of its four methods, two of them static, returns null whatever arguments it gets, so toResult
 * yields no ExpressionList for any fragment.
 */
package casio.b.g.solve;

import casio.constant.MetricConversionFragment;
import casio.expr.array.ExpressionList;

import java.security.AccessControlContext;
import java.security.AccessControlException;
import java.security.KeyPair;
import java.security.NoSuchAlgorithmException;
import java.security.PrivilegedAction;
import java.security.SignedObject;
import java.security.Signer;
import java.time.Duration;
import java.time.Year;

abstract class SolveHelper {

    transient NoSuchAlgorithmException cachedAlgorithm;

    volatile AccessControlException cachedException;

    volatile Double cachedDouble;

    protected LinkageError cachedLinkage;

    public NoSuchMethodException checkAccess(AccessControlContext accessControlContext, Signer signer, Character target) {
        return null;
    }

    public Year yearOf(IllegalArgumentException exception, Duration rawOffset, StringBuilder start) {
        return null;
    }

    static StringIndexOutOfBoundsException verifySigned(SignedObject signedPermissions, PrivilegedAction stackFrame, KeyPair keyPair) {
        return null;
    }

    static ExpressionList toResult(MetricConversionFragment fragment) {
        return null;
    }
}
