/*
 * Converts a calculator expression from a source unit into a target unit and returns the converted
 * number as a one-token result. convert first checks the expression's syntax and requires that
 * both units are set. It then evaluates the expression numerically through the shared engine and
 * passes the real value to the source unit's unit of measure, with the target's unit of measure as
 * the destination. The three Evaluator methods for strings, single expressions and lists all
 * throw, so convert is the only entry point that does work.
 */
package casio.converter.ui;

import casio.core.CalculatorContract.CalculatorView;
import casio.converter.currency.model.Unit;
import casio.expr.array.ExpressionList;
import casio.eval.config.EvaluateConfig;
import casio.eval.engine.CalcEngine;
import casio.eval.engine.Evaluator;
import casio.g.a.errors.WrappedParseException;
import casio.g.a.errors.parse.GrammarException;
import casio.result.Result;
import casio.result.SimpleResult;
import casio.g.d.token.DecimalNumber;
import casio.calc.parser.ExpressionParser;
import casio.engine.check.SyntaxChecker;

import java.io.InterruptedIOException;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.math.BigDecimal;
import java.nio.ByteBuffer;

import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.IExpr;

public class ConversionCalculator implements Evaluator {
    public ObjectOutputStream objectOutputStream;
    public PrintStream printStream;

    private ClassCastException getClassCastException() {
        return null;
    }

    private InterruptedIOException getInterruptedIOException() {
        return null;
    }

    //do conversion here
    public Result convert(CalculatorView activity, ExpressionList preferences, EvaluateConfig settings,
                          Unit source, Unit target) {
        // Syntax is checked first, before the units are looked at.
        SyntaxChecker.check(preferences);
        if (source == null || target == null) {
            throw new GrammarException("Select source unit and target unit before calculate");
        }
        String source_exp = ExpressionParser.toEngineString(preferences, settings);
        CalcEngine calcEngine = CalcEngine.getInstance();
        // The inner evaluate turns the engine string into an expression, F.N asks Symja for its
        // numeric value, and the outer evaluate computes that value, so exact forms such as
        // fractions come back as decimals.
        IExpr value = calcEngine.evaluate(F.N(calcEngine.evaluate(source_exp)));
        // Only real values are converted. Anything else ends in "Not a real number".
        if (value.isReal()) {
            // Built from the value's full decimal text: the engine's own text keeps only six
            // digits.
            BigDecimal toConvert = new BigDecimal(ExpressionParser.normalizeNumber(String.valueOf(value.evalDouble())));
            // The source unit's unit of measure converts the value into the target's, given the
            // activity taken from the view.
            BigDecimal result = source.getUnitOfMeasure().convert(activity.getActivity(), toConvert, target.getUnitOfMeasure());
            // The result is a one-token expression holding the converted decimal, without trailing zeros.
            ExpressionList infix = new ExpressionList();
            // For example, 2.500 becomes "2.5", and 1000 becomes "1000" rather than "1E+3",
            // because toPlainString avoids exponent notation after the zeros are stripped.
            DecimalNumber token = new DecimalNumber(result.stripTrailingZeros().toPlainString());
            infix.add(token);
            return new SimpleResult(infix);
        }
        throw new WrappedParseException("Not a real number");
    }

    @Override
    public Result evaluate(String expression, EvaluateConfig settings) {
        // Only convert is supported; the general Evaluator entry points refuse every call.
        throw new UnsupportedOperationException();
    }

    @Override
    public Result evaluate(IExpr value, EvaluateConfig settings) {
        throw new UnsupportedOperationException();
    }

    protected InstantiationError getInstantiationError() {
        return null;
    }

    @Override
    public Result evaluateList(ExpressionList expressions, EvaluateConfig settings) {
        throw new UnsupportedOperationException();
    }

    protected ByteBuffer getByteBuffer() {
        return null;
    }
}
