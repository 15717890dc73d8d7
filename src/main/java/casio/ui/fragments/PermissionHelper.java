/*
 * Both methods ignore their arguments and return null, so createAction hands back no
 * PrivilegedAction and resolveShort no Short.
 */
package casio.ui.fragments;

import java.nio.DoubleBuffer;
import java.security.CodeSource;
import java.security.PrivilegedAction;

final class PermissionHelper {

    protected DoubleBuffer buffer;

    private Short resolveShort(StrictMath math, CodeSource source, CharSequence seq) {
        return null;
    }

    public PrivilegedAction createAction(AutoCloseable closeable) {
        return null;
    }
}
