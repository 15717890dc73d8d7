/*
 * Keeps a static slot for an ArrayIndexOutOfBoundsException and a transient PermissionCollection.
 * It also declares lookup and resolve methods that each return null, whatever arguments they
 * receive.
 */
package casio.font;

import java.nio.Buffer;
import java.security.PermissionCollection;
import java.time.DateTimeException;
import java.util.Stack;

import casio.dialog.FunctionsDialog;

abstract class PermissionState {
    static ArrayIndexOutOfBoundsException cachedError;
    transient PermissionCollection permissions;

    static Stack lookupStack() {
        return null;
    }

    private ClassLoader lookupLoader() {
        return null;
    }

    final ArrayIndexOutOfBoundsException resolveBounds(ThreadLocal local, DateTimeException e, Buffer buffer, StringBuilder builder) {
        return null;
    }

    strictfp InterruptedException resolveInterrupt(FunctionsDialog dialog) {
        return null;
    }
}
