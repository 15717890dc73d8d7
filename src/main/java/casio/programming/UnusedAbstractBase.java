/*
 * Abstract package-private class with three exception- or security-typed fields and one public
 * method that returns null.
 */
package casio.programming;

import java.security.IdentityScope;

abstract class UnusedAbstractBase {
    protected NumberFormatException formatError;
    public IncompatibleClassChangeError getErrorPlaceholder() {
        return null;
    }

    transient RuntimeException runtimeError;
    transient IdentityScope identityScope;
}
