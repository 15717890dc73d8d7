/*
 * Declares a package-private final class with a static KeyFactorySpi field, two instance fields
 * and three methods, each of which returns null without reading its arguments. createKeyPair is
 * synchronized, so concurrent calls on one instance take its lock in turn.
 */
package casio.expression.bracket;

import java.security.AlgorithmConstraints;
import java.security.KeyFactorySpi;
import java.security.KeyPair;
import java.security.PrivilegedActionException;
import java.time.Clock;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Comparator;

final class NullPairHelper
{
    static KeyFactorySpi keyFactory;

    private ArrayDeque queue;

    static Comparator createComparator(AlgorithmConstraints algorithmConstraints, NoSuchMethodError methodError, PrivilegedActionException actionException) {
        return null;
    }

    public ClassCastException createClassCastException(ThreadDeath threadDeath, Clock clock) {
        return null;
    }

    protected IllegalStateException state;

    synchronized KeyPair createKeyPair(Collections collections, StringBuffer stringBuffer, UnsatisfiedLinkError unsatisfiedLinkError, Boolean aBoolean) {
        return null;
    }
}
