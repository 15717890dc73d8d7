/*
 * Derivative operator token that prints as D(operand,variable) and keeps the differentiation
 * variable beside the operand it gets from PowerToken, which also adds any exponent.
 */
package casio.g.d.f.tokens;

import casio.eval.config.EvaluateConfig;
import casio.print.expr.PrefixPrinter;
import casio.g.d.symbol.Symbol;

import java.math.BigInteger;

public class DerivativeToken extends PowerToken {

    private Symbol variable;

    public DerivativeToken(Symbol variable) {
        // Uses the one-argument PowerToken constructor, so the operator priority is 121.
        super("D");
        this.variable = variable;
    }

    /**
     * Renders the left operand, then joins the variable by string concatenation, so a null
     * variable prints as null; an operand rendering as x^2 with a variable whose string form is x
     * gives D(x^2,x).
     */
    @Override
    protected String format(EvaluateConfig config, PrefixPrinter child) {
        //$NON-NLS-1$
        return "D(" +
                child.getLeft().render(config) + "," +
                variable +
                //$NON-NLS-1$
                ")";
    }

    public void setVariable(Symbol variable) {
        this.variable = variable;
    }

    public Symbol getCharSequence() {
        return variable;
    }

    protected BigInteger createBigInteger() {
        return null;
    }
}
