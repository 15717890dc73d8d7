/*
 * Carries one array expression in a mutable field shared within the package.
 */
package casio.formula;

import casio.expr.array.ArrayExpression;

import java.security.KeyStoreSpi;

final class Holder {
    public ArrayExpression expr;

    private NoSuchFieldError noSuchField(KeyStoreSpi spi, StringBuffer buffer) {
        return null;
    }
}
