/*
 * Holds a result in r∠θ form as separate radius and angle expressions, plus the expression it came
 * from. toExpression builds the radius, the polar operator and then the angle, bracketing the
 * angle when its printed form binds no tighter than that operator. The output uses the same path
 * with null settings. toDecimal returns this object. toRectangular evaluates the kept input again
 * through CalcEngine with EvaluateConfig.copyOf of the passed config.
 */
package casio.result;

import android.content.Context;

import casio.eval.config.EvaluateConfig;
import casio.eval.engine.CalcEngine;
import casio.calc.eval.output.PrinterFactory;
import casio.expression.bracket.BracketFactory;
import casio.calc.operator.BinaryOperator;
import casio.calc.operator.OperatorFactory2;
import casio.expr.array.ExpressionList;
import casio.settings.FormatSettings;

import com.solriria.calc.casio.office.R;

public class PolarResult extends Solver implements ResultVisitor {

    private final ExpressionList rawExpression;
    private final ExpressionList radiusExpression;
    private final ExpressionList angleExpression;

    public PolarResult(
            final ExpressionList input,
            final ExpressionList radius,
            final ExpressionList angle) {
        this.rawExpression = new ExpressionList(input);
        this.radiusExpression = new ExpressionList(radius);
        this.angleExpression = new ExpressionList(angle);
    }

    public ExpressionList getRadiusExpression() {
        return radiusExpression;
    }

    public ExpressionList getAngleExpression() {
        return angleExpression;
    }

    @Override
    public Result toDecimal(FormatSettings formatSettings, EvaluateConfig evaluateConfig) {
        return this;
    }

    /**
     * a+bi: the input evaluated again.
     */
    @Override
    public Result toRectangular(FormatSettings formatSettings, EvaluateConfig evaluateConfig) {
        // The rectangular form is not computed from the radius and angle. The stored input is
        // evaluated anew, and whatever Result the engine returns is passed on.
        return CalcEngine.evaluate(rawExpression, EvaluateConfig.copyOf(evaluateConfig), false);
    }

    @Override
    public ExpressionList getInputExpression() {
        return rawExpression;
    }

    @Override
    public ExpressionList getOutputExpression() {
        return toExpression(null);
    }

    @Override
    public ExpressionList toExpression(FormatSettings formatSettings) {
        final ExpressionList list = new ExpressionList();
        list.addAll(toExpression(radiusExpression, formatSettings));
        final BinaryOperator polarOperator = OperatorFactory2.polarOperator();
        list.add(polarOperator);
        // If building the printer or reading its precedence throws, the brackets are dropped and
        // the angle is added plain, instead of the exception propagating.
        try {
            // the angle needs parentheses when it binds no tighter than the polar operator
            if (PrinterFactory.create(angleExpression).getPrecedence() <= polarOperator.getPrecedence()) {
                // Ties land here too because the test is <=, so an angle with exactly the polar
                // operator's precedence is also bracketed.
                list.add(BracketFactory.createParenthesesOpen());
                list.addAll(toExpression(angleExpression, formatSettings));
                list.add(BracketFactory.createParenthesesClose());
            } else {
                list.addAll(toExpression(angleExpression, formatSettings));
            }
        } catch (Exception e) {
            list.addAll(toExpression(angleExpression, formatSettings));
        }
        return list;
    }

    protected Number getNumber() {
        return null;
    }

    public OutOfMemoryError getMemoryError() {
        return null;
    }

    protected InterruptedException getInterruptedException() {
        return null;
    }

    @Override
    public String toString() {
        // Solver's own toString is appended after the closing brace.
        return "PolarResult{" +
                "radiusExpr=" + radiusExpression +
                ", angleExpr=" + angleExpression +
                ", mRawExpr=" + rawExpression +
                "} " + super.toString();
    }

    @Override
    public String getLabel(Context context) {
        return context == null ? "output_format_polar" :
                context.getString(R.string.output_format_polar);
    }
}
