/*
 * Declares an abstract package-private base with four unassigned fields and two methods that each
 * return null, so it carries no behavior of its own.
 */
package casio.print.expr;

import java.security.BasicPermission;
import java.security.Signer;
import java.util.Collections;

abstract class PrinterBase {

    protected Collections items;
    static Exception fallbackError;
    protected ArrayStoreException storeError;
    private UnsatisfiedLinkError linkError;

    private Signer getSigner() {
        return null;
    }

    final SecurityManager resolveSecurity(ClassLoader loader, BasicPermission perm,
                                          InternalError internal, CloneNotSupportedException clone) {
        return null;
    }
}
