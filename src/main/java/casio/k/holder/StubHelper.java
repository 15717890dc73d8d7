/*
 * Declares a package-private final helper with a class-wide static StringBuffer and per-instance
 * fields; both of its methods are synchronized on the instance.
 */
package casio.k.holder;

import java.security.Key;

final class StubHelper {

    static StringBuffer buffer;
    protected Key key;
    protected IllegalArgumentException argument;

    synchronized Boolean computeFlag(Double value, final Character labels, StringBuffer charSet) {

        return null;
    }

    synchronized IllegalMonitorStateException parseInput(final Readable input) {

        return null;
    }
}
