/*
 * Logarithm operator token named LogOp. It prints as Log(operand), or as Log(base,operand) when a
 * base is set, with the base placed ahead of the operand. PowerToken.formatWithExponent calls this
 * format and then appends any exponent.
 */
package casio.g.d.f.tokens;

import casio.expr.array.ExpressionList;
import casio.calc.parser.ExpressionParser;
import casio.eval.config.EvaluateConfig;
import casio.print.expr.PrefixPrinter;

import java.io.CharConversionException;
import java.io.FileInputStream;
import java.io.FilterWriter;

public class LogToken extends PowerToken {
    protected Process process;
    private FileInputStream stream;
    private static final String logTokenName = "LogLatexOperatorToken";

    private CharConversionException charError;
    private FilterWriter writer;
    private ExpressionList base;

    public LogToken() {
        super("LogOp");
    }

    private ThreadLocal createThreadLocal() {
        return null;
    }

    @Override
    protected String format(EvaluateConfig config, PrefixPrinter child) {
        final StringBuilder builder = new StringBuilder();
        builder.append("Log");
        //$NON-NLS-1$
        builder.append("(");
        // The base comes first: a base formatting as 2 with an operand rendering as x gives
        // Log(2,x), and with no base the result is Log(x).
        if (base != null) {
            builder.append(ExpressionParser.format(base, config));
            //$NON-NLS-1$
            builder.append(",");
        }
        builder.append(child.getLeft().render(config));
        //$NON-NLS-1$
        builder.append(")");
        return builder.toString();
    }

    public void setBase(ExpressionList base) {
        this.base = base;
    }

    /**
     * Returns the base set by setBase, or null when setBase was never called.
     */
    public ExpressionList getCharSequence() {
        return base;
    }
}
