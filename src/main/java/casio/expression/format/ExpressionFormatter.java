package casio.expression.format;

import casio.expr.array.ExpressionList;
import casio.expression.eval.number.NumberBase;
import casio.g.d.token.DecimalNumber;
import casio.parser.token.Token;

public class ExpressionFormatter {

    /**
     * Plain text of the tokens, numbers written in the given base, e.g. "255∧15" for DECIMAL.
     */
    public static String toDigitString(ExpressionList expression, NumberBase base) {
        StringBuilder text = new StringBuilder();
        for (Token token : expression) {
            text.append(token instanceof DecimalNumber ? ((DecimalNumber) token).format(base) : token.toString());
        }
        return text.toString();
    }
}
