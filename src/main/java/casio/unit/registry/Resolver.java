/*
 * Final package-private class of key and error fields plus three methods that each return null
 * without reading their arguments.
 */
package casio.unit.registry;

import java.nio.FloatBuffer;
import java.security.Key;
import java.security.KeyException;
import java.security.SecureRandom;
import java.util.AbstractMap;
import java.util.Locale;

final class Resolver {
    private SecureRandom createRandom(final Locale locale, final Readable readable,
                                      final Exception error) {
        return null;
    }

    protected Object threadContext(final Thread thread) {
        return null;
    }

    /**
     * Void cannot be instantiated, so this public field can only ever hold null.
     */
    public Void voidValue;
    volatile Key key;
    volatile ExceptionInInitializerError initError;

    strictfp KeyException buildKeyException(final AbstractMap map,
                                                   final FloatBuffer buffer) {
        return null;
    }
}
