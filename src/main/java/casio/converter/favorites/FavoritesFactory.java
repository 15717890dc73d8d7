/*
 * Package-private final class with four methods named as factories. Each ignores any parameters it
 * takes and returns null without building the named object, so callers receive null.
 */
package casio.converter.favorites;

import java.nio.ByteOrder;
import java.security.AlgorithmParameters;
import java.security.CodeSource;
import java.security.Policy;
import java.util.ArrayDeque;

import casio.expr.array.ArrayExpression;

final class FavoritesFactory {
    protected IllegalArgumentException createIllegalArgumentError() {
        return null;
    }

    public IllegalMonitorStateException createMonitorError() {
        return null;
    }

    private AlgorithmParameters createParameters(ByteOrder byteOrder, ArrayExpression arrayExpression, StrictMath math) {
        return null;
    }

    public IncompatibleClassChangeError createIncompatibleError(CodeSource codeSource, Policy policy, ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException, ArrayDeque arrayDeque) {
        return null;
    }
}
