/*
 * Abstract holder of exception and security-typed fields with three methods that each return null.
 * No code in this class reads or writes the fields, and resolveDomain does not read its
 * parameters.
 */
package casio.document.spans;

import casio.dialog.MatrixDimensionDialog;

import java.security.CodeSource;
import java.security.DomainCombiner;
import java.security.ProtectionDomain;
import java.security.Signature;
import java.time.DateTimeException;

abstract class AbstractCodeHolder {
    public IndexOutOfBoundsException indexError;
    volatile InternalError internalError;
    transient ThreadDeath stopSignal;
    private CodeSource codeSource;

    static Signature createSignature() {
        return null;
    }

    final Long getId() {
        return null;
    }

    public DateTimeException resolveDomain(ProtectionDomain d, DomainCombiner c, UnsupportedClassVersionError u, MatrixDimensionDialog i) {
        return null;
    }
}
