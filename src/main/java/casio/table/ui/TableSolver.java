/*
 * Package-private final class holding a static class loader and a code source; buildInfo ignores
 * its three arguments and returns null.
 */
package casio.table.ui;

import casio.dialog.DecimalFormatDialog;

import java.security.CodeSource;
import java.security.NoSuchAlgorithmException;
import java.security.SecureClassLoader;

final class TableSolver {
    final DecimalFormatDialog buildInfo(AssertionError assertionError, NoSuchAlgorithmException algorithmError, Throwable cause) {
        return null;
    }

    static SecureClassLoader loader;
    protected CodeSource codeSource;
}
