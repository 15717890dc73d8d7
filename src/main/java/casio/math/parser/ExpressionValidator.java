package casio.math.parser;

import casio.expr.array.ExpressionList;
import casio.g.a.errors.parse.StreamException;

/**
 * Checks an input before it is turned into engine text: a missing or empty input is the
 * "input empty" error.
 */
public class ExpressionValidator {

    private ExpressionValidator() {
    }

    public static void validate(ExpressionList input) {
        if (input == null || input.isEmpty()) {
            throw new StreamException();
        }
    }
}
