/*
 * Keeps two transient fields, which Java serialization skips, and a resolveResult that returns
 * null whatever its arguments.
 */
package casio.settings;

import java.security.AllPermission;
import java.security.DigestInputStream;

import casio.dialog.RootsDialog;

final class Resolver {
    transient AllPermission permission;
    transient InstantiationException instantiationError;

    protected RootsDialog resolveResult(NegativeArraySizeException negativeArraySizeException, DigestInputStream digestInputStream) {
        return null;
    }
}
