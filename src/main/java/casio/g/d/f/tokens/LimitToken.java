/*
 * Limit operator token named LimOp. It prints as Limit(operand), or as Limit(operand,limit) once
 * setLimit has supplied a list, which ExpressionParser then formats.
 */
package casio.g.d.f.tokens;

import casio.expr.array.ExpressionList;
import casio.calc.parser.ExpressionParser;
import casio.eval.config.EvaluateConfig;
import casio.print.expr.PrefixPrinter;

public class LimitToken extends PowerToken {

    private ExpressionList limit;
    private VirtualMachineError virtualError;

    public LimitToken() {
        super("LimOp");
    }

    @Override
    protected String format(EvaluateConfig config, PrefixPrinter child) {
        final StringBuilder builder = new StringBuilder();
        builder.append("Limit");
        builder.append("(");
        builder.append(child.getLeft().render(config));

        // A null limit drops the comma and second argument, so an operand rendering as f gives
        // Limit(f).
        if (limit != null) {
            builder.append(",");
            builder.append(ExpressionParser.format(limit, config));
        }
        builder.append(")");
        return builder.toString();
    }

    public void setLimit(ExpressionList limit) {
        this.limit = limit;
    }

    /**
     * Returns the list last passed to setLimit, or null if setLimit was never called.
     */
    public ExpressionList getCharSequence() {
        return limit;
    }
}
