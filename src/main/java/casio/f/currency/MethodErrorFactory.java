/*
 * Final class with one method that returns null for any permission, flag and comparator passed.
 */
package casio.f.currency;

import java.security.SecurityPermission;
import java.util.Comparator;

final class MethodErrorFactory {
    final AbstractMethodError createMethodError(SecurityPermission permission, Boolean flag, Comparator comparator) {
        return null;
    }
}
