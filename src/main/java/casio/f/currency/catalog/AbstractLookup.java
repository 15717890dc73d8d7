/*
 * Abstract base exposing a public package field. Its static factory and its synchronized match
 * collector both return null without using their arguments or any field.
 */
package casio.f.currency.catalog;

import java.nio.DoubleBuffer;
import java.security.GuardedObject;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.regex.Matcher;

abstract class AbstractLookup {
    public Package packageInfo;

    static AutoCloseable createCloseable(NoSuchAlgorithmException algorithmError, DoubleBuffer buffer,
            GuardedObject guard) {
        return null;
    }

    synchronized ArrayList collectMatches(Matcher matcher) {
        return null;
    }
}
