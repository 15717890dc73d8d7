package casio.serial;

import casio.expr.array.ExpressionList;

/**
 * Converts from input of type I to an expression
 */
public interface Converter<I> {

    /** Convert input into an expression */
    ExpressionList convert(I input);
}
