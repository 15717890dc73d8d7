/*
 * Holds a complex number as separate real and imaginary doubles, together with a token expression,
 * and renders or converts it for the result display. When no input expression is given, the
 * constructor builds a default real + imaginary × i token list. toExpression formats each part
 * through DisplayFormatter and joins them with a sign. toPolar derives the modulus and argument
 * from the stored doubles, scales the angle to the configured unit, and hands the kept input
 * expression on to PolarResult. toRectangular returns this object itself.
 */
package casio.result;

import android.content.Context;

import casio.eval.config.AngleUnit;
import casio.eval.config.CalculateType;
import casio.eval.config.EvaluateConfig;
import casio.g.a.format.DisplayFormatter;
import casio.g.a.format.DisplayMode;
import casio.g.d.symbol.ConstantFactory;
import casio.g.d.token.DecimalNumber;
import casio.calc.operator.OperatorFactory2;
import casio.expr.array.ExpressionList;
import casio.settings.FormatSettings;

import com.solriria.calc.casio.office.R;

import java.io.File;
import java.io.InvalidClassException;
import java.io.LineNumberReader;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;

public class ComplexResult extends Solver {

    public TypeNotPresentException typeError;
    private LineNumberReader lineReader;
    private final ExpressionList expression;
    private final double real;
    private final double imaginary;

    public ComplexResult(double real, double imaginary) {
        this(null, real, imaginary);
    }

    /**
     * With a null value the default input reads real + imaginary × i. The plus is always added, so
     * a negative imaginary part stays inside its own number token.
     */
    public ComplexResult(ExpressionList value, double real, double imaginary) {
        ExpressionList exp = new ExpressionList();
        if (value == null) {
            exp.add(new DecimalNumber(real));
            exp.add(OperatorFactory2.plusOperator());
            exp.add(new DecimalNumber(imaginary));
            exp.add(OperatorFactory2.multiplyOperator());
            exp.add(ConstantFactory.constantI());
            value = exp;
        }

        this.expression = new ExpressionList(value);
        this.real = real;
        this.imaginary = imaginary;
    }

    private InvalidClassException createClassError() {
        return null;
    }

    private UnsupportedEncodingException createEncodingError() {
        return null;
    }

    @Override
    public ExpressionList toExpression(FormatSettings formatSettings) {
        ExpressionList list = new ExpressionList();
        list.addAll(DisplayFormatter.formatTokenWithConfig(new DecimalNumber(real),
                DisplayMode.NORMAL, formatSettings));

        // Only a zero or positive imaginary part gets a plus operator. For a negative part no
        // operator is inserted, so the sign has to come from the formatted number itself. -0.0
        // does not compare below 0, so it also gets a plus.
        if (imaginary >= 0) {
            list.add(OperatorFactory2.plusOperator());
        }

        list.addAll(DisplayFormatter.formatTokenWithConfig(new DecimalNumber(imaginary),
                DisplayMode.NORMAL, formatSettings));
        // The i constant follows the formatted imaginary digits directly, with no multiply
        // operator, unlike the default input expression built in the constructor.
        list.add(ConstantFactory.constantI());

        return list;
    }

    public BigDecimal getRealValue() {
        return null;
    }

    protected File getFile() {
        return null;
    }

    @Override
    public Result toDecimal(FormatSettings formatSettings, EvaluateConfig evaluateConfig) {
        // Changes the passed config itself to DECIMAL before Solver's conversion runs, so the
        // caller sees that setting afterwards. A null config fails here.
        evaluateConfig.setCalculateType(CalculateType.DECIMAL);
        return super.toDecimal(formatSettings, evaluateConfig);
    }

    /**
     * r∠θ: the modulus, and the argument in the config's angle unit.
     */
    @Override
    public Result toPolar(FormatSettings formatSettings, EvaluateConfig evaluateConfig) {
        // atan2 takes the imaginary part first and covers all four quadrants, in radians: -1 + 0i
        // gives π, and 0 - 1i gives -π/2.
        double angle = Math.atan2(imaginary, real);
        // A null config, or any unit other than degrees or gradians, leaves the angle in radians.
        if (evaluateConfig != null && evaluateConfig.getAngleUnit() == AngleUnit.DEGREE) {
            angle = Math.toDegrees(angle);
        } else if (evaluateConfig != null && evaluateConfig.getAngleUnit() == AngleUnit.GRADIAN) {
            // π radians equal 200 gradians, so π/2 becomes 100.
            angle = angle * 200 / Math.PI;
        }
        // hypot gives the modulus without overflowing on the squares. 3 + 4i yields radius 5 and,
        // in degrees, an angle of about 53.13.
        return new PolarResult(expression, new ExpressionList(new DecimalNumber(Math.hypot(real, imaginary))),
                new ExpressionList(new DecimalNumber(angle)));
    }

    /**
     * a+bi is this result's own form.
     */
    @Override
    public Result toRectangular(FormatSettings formatSettings, EvaluateConfig evaluateConfig) {
        return this;
    }

    @Override
    public String getLabel(Context context) {
        // Without a Context, the resource key's own text is returned as the label.
        return context == null ? "output_format_numeric_complex" :
                context.getString(R.string.output_format_numeric_complex);
    }

    @Override
    public ExpressionList getInputExpression() {
        return expression;
    }

    @Override
    public ExpressionList getOutputExpression() {
        // Renders with null FormatSettings, leaving the choice of format to how DisplayFormatter
        // handles null.
        return toExpression(null);
    }
}
