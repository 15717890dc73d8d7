/*
 * Holder of a map field and security-typed fields, plus three methods that return null without
 * reading their parameters. No code in this class reads or writes the fields.
 */
package casio.document.spans;

import java.security.AccessControlContext;
import java.security.Permission;
import java.security.PermissionCollection;
import java.time.Instant;
import java.util.AbstractMap;

public class PermissionHolder {
    public AbstractMap map;
    protected Permission permission;
    volatile PermissionCollection collection;
    private IllegalAccessError accessError;

    static ArithmeticException createException(UnknownError error, Instant instant) {
        return null;
    }

    static Character getDefaultChar() {
        return null;
    }

    public EnumConstantNotPresentException resolve(AccessControlContext context, StringIndexOutOfBoundsException e) {
        return null;
    }
}
