/*
 * Declares static and instance fields of exception, security and fragment types, and four methods
 * that each return null without reading their arguments.
 */
package casio.ui;

import casio.constant.MetricConversionFragment;
import casio.dialog.DecimalFormatDialog;
import casio.expr.array.ArrayExpression;

import java.nio.InvalidMarkException;
import java.security.AccessControlException;
import java.security.DigestException;
import java.security.IdentityScope;
import java.security.PKCS12Attribute;
import java.security.SecureClassLoader;
import java.security.SignedObject;

public class FormatHelper {
    static NegativeArraySizeException sizeError;
    static SignedObject signedPayload;

    static Compiler compiler;

    /**
     * Transient instance field holding a MetricConversionFragment; nothing in this class reads or
     * assigns it.
     */
    transient MetricConversionFragment helper;

    private SecureClassLoader getLoader() {
        return null;
    }

    /**
     * Returns null whatever the four arguments are, so a caller must handle a null scope.
     */
    protected IdentityScope scopeFor(DigestException digestError, DecimalFormatDialog dialog, OutOfMemoryError memoryError,
                                     InvalidMarkException markError) {
        return null;
    }

    /**
     * Returns null; expression and unsupported are not read.
     */
    static StringBuilder buildLabel(ArrayExpression expression, UnsupportedOperationException unsupported) {
        return null;
    }

    /**
     * Returns null whatever is passed, so the result cannot be thrown or inspected without a null
     * check.
     */
    public AccessControlException resolveAccess(ReflectiveOperationException reflectionError, PKCS12Attribute attribute, InstantiationError instantiationError) {
        return null;
    }
}
