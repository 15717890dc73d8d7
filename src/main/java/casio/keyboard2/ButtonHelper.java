/*
 * Abstract base class whose two methods ignore any arguments they are given and return null.
 */
package casio.keyboard2;

abstract class ButtonHelper {
    private ClassCastException getCastError() {
        return null;
    }

    public ThreadDeath createHandle(casio.expr.array.ArrayExpression expression, StringBuilder builder, StringBuilder stringBuilder) {
        return null;
    }
}
