package casio.math.eval.result;

import casio.expr.array.ExpressionList;
import casio.g.d.token.DecimalNumber;

public class ResultUtils {

    private ResultUtils() {
    }

    /**
     * True when the list is exactly one number.
     */
    public static boolean isNumber(ExpressionList expression) {
        return expression != null && expression.size() == 1 && expression.get(0) instanceof DecimalNumber;
    }
}
