package casio.expression.format;

import casio.calc.operator.OperatorBase;
import casio.expr.array.ExpressionList;
import casio.expression.eval.number.NumberBase;
import casio.g.d.token.DecimalNumber;
import casio.parser.token.Token;

/**
 * Writes a token list as plain text for the Base-N calculator: numbers in the given base,
 * operators by their operator text, anything else as it shows.
 */
public class ExpressionFormatter {

    private ExpressionFormatter() {
    }

    public static String toDigitString(ExpressionList expression, NumberBase base) {
        StringBuilder sb = new StringBuilder();
        for (Token token : expression) {
            if (token instanceof DecimalNumber) {
                sb.append(((DecimalNumber) token).format(base));
            } else if (token instanceof OperatorBase) {
                sb.append(((OperatorBase) token).getOperatorString());
            } else {
                sb.append(token.toString());
            }
        }
        return sb.toString();
    }
}
