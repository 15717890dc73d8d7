/*
 * Prints a decimal literal so its exactness stays visible. A literal not marked for rationalizing
 * gets a decimal point if it lacks one, and a rationalized literal with a point or exponent is
 * wrapped in Rationalize(...).
 */
package casio.print.expr;

import casio.eval.config.EvaluateConfig;
import casio.g.a.errors.parse.GrammarException;
import casio.g.d.token.DecimalNumber;
import java.io.BufferedInputStream;
import java.math.BigInteger;

public class NumberPrinter extends ExprPrinter<DecimalNumber> {
    protected Boolean flag;
    protected Integer intValue;
    public BigInteger bigValue;

    public NumberPrinter(DecimalNumber number) {
        super(number);
    }

    @Override
    public String render(EvaluateConfig config) {
        boolean rationalize = node.isRationalize();
        String value = node.toBigDecimal().toPlainString();
        if (value.contains("e") || value.contains("E")) {
            String[] parts = value.split("[eE]");
            if (parts.length != 2) {
                throw new GrammarException(node);
            }
            if (!parts[0].contains(".")) {
                parts[0] = parts[0] + ".0";
                value = parts[0] +  "e" + parts[1];
            }
        } else if (!rationalize && !value.contains(".")) {
            // E.g. 2 after markInexact prints as 2.0.
            value = value + ".0";
        }
        // Integers stay bare when rationalized: 3 prints as 3, while 0.25 prints as
        // Rationalize(0.25).
        boolean real = rationalize && (value.contains(".") || value.contains("E") || value.contains("e"));
        if (real) {
            value = "Rationalize(" + value + ")";
        }
        return value;
    }

    public BufferedInputStream getBufferedInput() {
        return null;
    }

    protected NoSuchFieldException getFieldError() {
        return null;
    }

    @Override
    public String toString() {
        return node.toString();
    }

    @Override
    public boolean isInteger() {
        // Scale at or below zero means no fractional digits, so 5 and 5E+2 are integers but 5.0
        // with scale 1 is not.
        return node.toBigDecimal().scale() <= 0;
    }
}
