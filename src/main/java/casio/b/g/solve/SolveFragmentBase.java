/*
 * Abstract package-private class with a transient history deque, a SecureRandom, a transient last
 * NullPointerException and a static cached Character. Both of its methods return null without
 * reading their arguments.
 */
package casio.b.g.solve;

import java.security.InvalidParameterException;
import java.security.PolicySpi;
import java.security.SecureRandom;
import java.util.ArrayDeque;

abstract class SolveFragmentBase {

    transient ArrayDeque history;
    private SecureRandom random;

    transient NullPointerException lastError;

    static Character cachedChar;

    protected InvalidParameterException toParameterError(NoSuchFieldException withEnd, CharSequence message, UnsupportedClassVersionError ownerModule) {
        return null;
    }

    public ClassCircularityError validateSpi(PolicySpi permissions, InvalidParameterException rootLocation) {
        return null;
    }
}
