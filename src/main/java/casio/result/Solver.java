/*
 * Supplies the defaults every result inherits from this base: subclasses give only the input and
 * output lists, and the formatting and conversion methods build on those two. toExpression turns
 * the output into display tokens using the settings' decimal format. toDecimal is the only
 * conversion that produces a new result; it evaluates the input again, so it relies on
 * getInputExpression being usable as engine input.
 */
package casio.result;

import android.content.Context;

import casio.eval.config.CalculateType;
import casio.eval.config.EvaluateConfig;
import casio.eval.engine.CalcEngine;
import casio.expr.array.ExpressionList;
import casio.g.a.format.DisplayFormatter;
import casio.g.a.format.DisplayMode;
import casio.g.d.token.DecimalNumber;
import casio.parser.token.Token;
import casio.settings.FormatSettings;

/**
 * Base of the results: inexact, not complex, no label, and no conversion but toDecimal, which
 * evaluates the input again as a decimal.
 */
public abstract class Solver implements Result {

    @Override
    public boolean isExact() {
        return false;
    }

    @Override
    public boolean isComplex() {
        return false;
    }

    @Override
    public String getLabel(Context context) {
        return "";
    }

    @Override
    public ExpressionList toExpression(FormatSettings formatSettings) {
        return toExpression(getOutputExpression(), formatSettings);
    }

    /**
     * A number, with its sign, goes through the display format of the settings; an exact form
     * (root, fraction, complex expression) stays as it is, as a fraction does.
     */
    protected ExpressionList toExpression(ExpressionList expression, FormatSettings formatSettings) {
        // Only a list of one or two tokens, such as a sign and a number, is reformatted; a longer
        // list is returned as the same object, not a copy.
        if (expression.size() > 2) return expression;
        ExpressionList list = new ExpressionList();
        // A null settings object or a null decimal format falls back to NORMAL.
        DisplayMode mode = formatSettings != null && formatSettings.getDecimalFormat() != null
                ? formatSettings.getDecimalFormat() : DisplayMode.NORMAL;
        for (Token token : expression) {
            if (token instanceof DecimalNumber) {
                // addAll because formatting one number can produce several tokens.
                list.addAll(DisplayFormatter.formatTokenWithConfig((DecimalNumber) token, mode, formatSettings));
            } else {
                list.add(token);
            }
        }
        return list;
    }

    @Override
    public Result toDecimal(FormatSettings formatSettings, EvaluateConfig evaluateConfig) {
        // The DECIMAL type is set on the config that copyOf returns, not on evaluateConfig itself.
        EvaluateConfig config = EvaluateConfig.copyOf(evaluateConfig);
        config.setCalculateType(CalculateType.DECIMAL);
        return CalcEngine.evaluate(getInputExpression(), config, false);
    }

    @Override
    public Result toFraction(FormatSettings formatSettings, EvaluateConfig evaluateConfig) {
        // Null means this result has no such form, so callers must check for it.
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

    @Override
    public Result toPolar(FormatSettings formatSettings, EvaluateConfig evaluateConfig) {
        return null;
    }

    @Override
    public Result toRectangular(FormatSettings formatSettings, EvaluateConfig evaluateConfig) {
        return null;
    }

    public ExpressionList getResult() {
        return getOutputExpression();
    }

    public ExpressionList getOutput() {
        return getOutputExpression();
    }

    @Override
    public Object clone() {
        try {
            // Object.clone makes a shallow copy, so the clone shares its input and output lists
            // with this result.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }
}
