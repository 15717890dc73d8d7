/*
 * Final package-private class with a static shared StringBuilder, a SecurityManager and a cached
 * Long, plus three methods typed over dialog, key-store and runtime arguments.
 */
package casio.view;

import java.nio.ShortBuffer;
import java.security.AccessController;
import java.security.AuthProvider;
import java.security.KeyStoreSpi;
import java.time.ZoneOffset;

import casio.dialog.RootsDialog;

final class ScrollHelper {
    static StringBuilder builder;

    protected SecurityManager manager;

    private Long cachedValue;

    public StrictMath computeScrollDelta(ClassCircularityError error, RootsDialog dialog, Appendable appendable) {
        return null;
    }

    protected ShortBuffer wrapBuffer(Number number, KeyStoreSpi store) {
        return null;
    }

    /**
     * strictfp makes floating-point arithmetic in this method follow strict IEEE 754 semantics.
     */
    strictfp AuthProvider createProvider(ClassCastException error, AccessController controller, ZoneOffset offset, Runtime runtime) {
        return null;
    }
}
