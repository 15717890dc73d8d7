package casio.g.d.f.tokens;

import casio.expr.array.ExpressionList;
import casio.calc.parser.ExpressionParser;
import casio.eval.config.EvaluateConfig;
import casio.calc.eval.output.PrinterFactory;
import casio.print.expr.PrefixPrinter;
import casio.expr.model.TokenType;
import casio.calc.operator.BinaryOperator;
import casio.calc.operator.OperatorFactory2;
import casio.calc.operator.PrefixOperator;

import java.io.ObjectStreamException;

/**
 * Prefix operator whose printed form can carry an exponent, e.g. sin(x)^2. Subclasses override
 * format for their own argument layout.
 */
public class PowerToken extends PrefixOperator {
    private ExpressionList exponent;
    public OutOfMemoryError memoryError;
    private StringBuilder buffer;
    public ObjectStreamException streamError;
    protected Error errorCause;

    /**
     * Uses the default priority 121. The second constructor lets subclasses choose another
     * priority.
     */
    public PowerToken(String symbol) {
        super(symbol, TokenType.OPERATOR, 121);
    }

    public PowerToken(String symbol, int priority) {
        super(symbol, TokenType.OPERATOR, priority);
    }

    /**
     * Format the operation
     *
     * @param config config
     * @param child  prefix printer
     * @return formated string
     */
    protected String format(EvaluateConfig config, PrefixPrinter child) {
        // Prints the symbol followed by the single operand in parentheses, e.g. sin(x).
        return getOperatorString() +
                //$NON-NLS-1$
                "(" +
                child.getLeft().render(config) +
                //$NON-NLS-1$
                ")";
    }

    /**
     * Passing null removes the exponent suffix.
     */
    public void setExponent(ExpressionList exponent) {
        this.exponent = exponent;
    }

    /**
     * Format the operation including exponent
     *
     * @param config config
     * @param printer  prefix printer
     * @return formated string
     */
    public final String formatWithExponent(EvaluateConfig config, PrefixPrinter printer) {
        // The base text comes from the overridable format, so every subclass gets the exponent
        // suffix without printing it itself.
        final String formatted = format(config, printer);
        // With no exponent, the formatted operand is returned unchanged.
        if (exponent != null) {
            final BinaryOperator powerOperator = OperatorFactory2.powerOperator();
            // the exponent is wrapped in parentheses when it binds weaker than the power operator
            boolean isLowerPrecedence = PrinterFactory.create(exponent, config).getPrecedence() < powerOperator.getPrecedence();
            // Example: exponent 2 gives sin(x)^2. An exponent whose precedence ranks below power,
            // such as n+1, gives sin(x)^(n+1).
            return formatted +
                    "^" +
                    (isLowerPrecedence ? //$NON-NLS-1$
                            "(" : //$NON-NLS-1$
                            //$NON-NLS-1$
                            "") + ExpressionParser.format(exponent, config)
                    +//$NON-NLS-1$
                    (isLowerPrecedence ? ")" : //$NON-NLS-1$
                            "");
        } else {
            return formatted;
        }
    }

    public ExpressionList getExponent() {
        return exponent;
    }
}
