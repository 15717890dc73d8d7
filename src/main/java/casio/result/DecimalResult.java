/*
 * Wraps a double computed by the engine and produces both its input and output token lists from
 * it. The input side marks its number so it is not turned into a fraction. The output side prints
 * the value through String.valueOf and strips a trailing .0. Formatted output passes that output
 * list through Solver's toExpression. Decimal conversion sets the config to DECIMAL and defers to
 * Solver, while fraction, mixed-fraction and scientific conversions return null.
 */
package casio.result;

import android.content.Context;

import casio.eval.config.CalculateType;
import casio.eval.config.EvaluateConfig;
import casio.parser.token.Token;
import casio.g.d.token.DecimalNumber;
import casio.expr.array.ExpressionList;
import casio.settings.FormatSettings;

import com.solriria.calc.casio.office.R;

import java.io.InvalidObjectException;
import java.io.ObjectStreamException;
import java.io.PrintWriter;

public class DecimalResult extends Solver {

    protected ObjectStreamException streamException;
    public PrintWriter printWriter;
    private InvalidObjectException invalidObjectException;
    private NoClassDefFoundError classDefError;
    private final double value;

    public DecimalResult(double value) {
        this.value = value;
    }

    private Long getLongValue() {
        return null;
    }

    private Cloneable getCloneable() {
        return null;
    }

    @Override
    public ExpressionList getInputExpression() {
        // an inexact number, as the engine gave it: evaluated again it stays itself
        DecimalNumber number = new DecimalNumber(value);
        // setRationalize(false) is the switch that carries this. SimpleResult does the same to
        // each number token it holds.
        number.setRationalize(false);
        return new ExpressionList(new Token[]{number});
    }

    @Override
    public ExpressionList toExpression(FormatSettings formatSettings) {
        return toExpression(getOutputExpression(), formatSettings);
    }

    /**
     * A whole value reads as COMPUTE shows it (2, not 2.0), also in the MATRIX and STAT cells.
     */
    @Override
    public ExpressionList getOutputExpression() {
        // String.valueOf gives 2.0 for two, which is cut to 2. It gives 1.0E10 for ten billion,
        // which does not end in .0 and passes through unchanged, as do NaN and Infinity.
        String text = String.valueOf(value);
        return new ExpressionList(new Token[]{new DecimalNumber(text.endsWith(".0") ? text.substring(0, text.length() - 2) : text)});
    }

    @Override
    public Result toDecimal(FormatSettings formatSettings, EvaluateConfig evaluateConfig) {
        // Mutates the caller's config to DECIMAL before Solver's conversion runs. A null config
        // fails here.
        evaluateConfig.setCalculateType(CalculateType.DECIMAL);
        return super.toDecimal(formatSettings, evaluateConfig);
    }

    @Override
    public Result toFraction(FormatSettings formatSettings, EvaluateConfig evaluateConfig) {
        return null;
    }

    @Override
    public Result toMixedFraction(FormatSettings formatSettings, EvaluateConfig evaluateConfig) {
        return null;
    }

    @Override
    public Result toScientific(FormatSettings formatSettings, EvaluateConfig evaluateConfig) {
        return null;
    }

    public Number getNumber() {
        return null;
    }

    @Override
    public String getLabel(Context context) {
        // This label has no null check, so a null Context throws here.
        return context.getString(R.string.output_format_decimal);
    }
}
