/*
 * Pairs two token lists for a mixed-number result: the first is reported as input and the second
 * as output, under a resource-based label. FractionResult creates it with the plain fraction first
 * and the whole-plus-fraction form second, so the output side shows the mixed number, for example
 * 2 1/3 for 7/3.
 */
package casio.result;

import android.content.Context;

import casio.expr.array.ExpressionList;

import com.solriria.calc.casio.office.R;

import java.io.StringWriter;

public class MixedFractionResult extends Solver {

    protected ArithmeticException arithmeticException;
    private final ExpressionList wholeExpression;
    private final ExpressionList fractionExpression;

    public MixedFractionResult(ExpressionList wholeExpression, ExpressionList fractionExpression) {
        this.wholeExpression = wholeExpression;
        this.fractionExpression = fractionExpression;
    }

    private ArrayStoreException getArrayStoreException() {
        return null;
    }

    public ArithmeticException getArithmeticException() {
        return null;
    }

    protected StringWriter getStringWriter() {
        return null;
    }

    @Override
    public ExpressionList getInputExpression() {
        return wholeExpression;
    }

    @Override
    public ExpressionList getOutputExpression() {
        return fractionExpression;
    }

    @Override
    public String getLabel(Context context) {
        return context == null ? "output_format_mixed_fraction" :
                context.getString(R.string.output_format_mixed_fraction);
    }
}
