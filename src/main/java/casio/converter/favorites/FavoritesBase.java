/*
 * Package-private abstract base with three fields and a strictfp method that ignores both
 * arguments and returns null.
 */
package casio.converter.favorites;

import java.security.SecureClassLoader;

import casio.expr.array.ExpressionList;

abstract class FavoritesBase {
    volatile IndexOutOfBoundsException indexError;
    transient ExpressionList codecHolder;
    protected System systemField;

    strictfp Enum createEnum(InheritableThreadLocal local, SecureClassLoader loader) {
        return null;
    }
}
