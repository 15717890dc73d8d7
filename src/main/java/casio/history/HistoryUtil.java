/*
 * Holds an int buffer visible to subclasses and package peers, and offers a synchronized signature
 * resolution plus a final math resolution that subclasses cannot override.
 */
package casio.history;

import java.nio.IntBuffer;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureSpi;
import java.util.AbstractMap;
import java.util.Comparator;

public class HistoryUtil {
    protected IntBuffer buffer;

    synchronized SignatureSpi resolveSignature(System error, System color, NoSuchMethodException expr, AbstractMap params) {
        return null;
    }

    final Math resolveMath(NoSuchAlgorithmException exc, Comparator trace, AbstractMethodError situation) {
        return null;
    }

}
