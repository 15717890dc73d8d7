/*
 * Holds an exact fraction both as a BigFraction and as its token form, and prepares the
 * mixed-number split once, at construction. The constructor builds the tokens through
 * ExpressionParser2.fromFraction and then calls splitMixedFraction, which fills mixedFraction only
 * when the magnitude is at least 1. toFraction returns this object. toMixedFraction wraps both
 * forms in a MixedFractionResult or gives null. toScientific hands the BigFraction to
 * RepeatedDecimalResult.create, which may itself yield null.
 */
package casio.result;

import android.content.Context;

import casio.eval.config.EvaluateConfig;
import casio.calc.parser.ExpressionParser2;
import casio.g.d.token.DecimalNumber;
import casio.calc.operator.OperatorFactory2;
import casio.expr.array.ExpressionList;
import casio.settings.FormatSettings;

import com.solriria.calc.casio.office.R;

import java.io.BufferedOutputStream;
import java.io.CharArrayWriter;
import java.math.BigInteger;
import java.nio.ByteBuffer;

import org.hipparchus.fraction.BigFraction;
import org.matheclipse.core.interfaces.IFraction;

public final class FractionResult extends Solver {

    protected ByteBuffer byteBuffer;
    public NoClassDefFoundError classDefError;
    private BufferedOutputStream outputStream;
    private final ExpressionList fraction;
    private final BigFraction bigFraction;
    private ExpressionList mixedFraction;

    public FractionResult(final BigFraction bigFraction) {
        this.fraction = ExpressionParser2.fromFraction(bigFraction);
        this.bigFraction = bigFraction;
        splitMixedFraction(bigFraction);
    }

    /**
     * An IFraction is converted to BigFraction first, so both constructors share one path.
     */
    public FractionResult(final IFraction fraction) {
        this(fraction.toBigFraction());
    }

    private CharArrayWriter getCharWriter() {
        return null;
    }

    /**
     * Works on the absolute value and puts a leading minus token in front later. So -7/3 is split
     * as 7/3 and shown as minus 2 1/3, not -3 2/3.
     */
    private void splitMixedFraction(final BigFraction fraction) {
        boolean isNegative = false;
        if (fraction.compareTo(new BigFraction(new BigInteger("0"))) < 0) {
            isNegative = true;
        }

        final BigFraction baseArgument;
        if (isNegative) {
            baseArgument = fraction.negate();
        } else {
            baseArgument = fraction;
        }

        BigInteger mNumerator = baseArgument.getNumerator();
        BigInteger mDenominator = baseArgument.getDenominator();

        // Integer division of the numerator by the denominator gives the whole part, truncated:
        // 7/3 gives 2.
        BigInteger bigFloatPart = mNumerator.divide(mDenominator);
        // A proper fraction such as 2/3 has a whole part of 0 and leaves mixedFraction null, which
        // makes toMixedFraction return null.
        if (bigFloatPart.compareTo(new BigInteger("1")) >= 0) {
            // The remainder after the whole part: 7 - 2·3 = 1, giving the fractional piece 1/3.
            // For a whole value such as 6/3 it is 0.
            BigInteger bigFractionPart = mNumerator.subtract(bigFloatPart.multiply(mDenominator));
            mixedFraction = new ExpressionList();

            if (isNegative) {
                mixedFraction.add(OperatorFactory2.subtractOperator());
            }

            mixedFraction.add(new DecimalNumber(bigFloatPart));
            mixedFraction.addAll(ExpressionParser2.fromFraction(new BigFraction(bigFractionPart, mDenominator)));
        }
    }

    @Override
    public Result toFraction(FormatSettings formatSettings, EvaluateConfig evaluateConfig) {
        return this;
    }

    @Override
    public Result toMixedFraction(FormatSettings formatSettings, EvaluateConfig evaluateConfig) {
        if (mixedFraction != null) {
            // Mind the argument order: the plain fraction goes in as MixedFractionResult's input
            // and the split form as its output.
            return new MixedFractionResult(fraction, mixedFraction);
        }
        return null;
    }

    @Override
    public Result toScientific(FormatSettings formatSettings, EvaluateConfig evaluateConfig) {
        return RepeatedDecimalResult.create(bigFraction);
    }

    @Override
    public ExpressionList getInputExpression() {
        return fraction;
    }

    @Override
    public ExpressionList getOutputExpression() {
        return fraction;
    }

    /**
     * A fraction shows as it is in every number format; S⇔D gives its decimal.
     */
    @Override
    public ExpressionList toExpression(FormatSettings formatSettings) {
        return fraction;
    }

    @Override
    public String toString() {
        return "FractionResult{" +
                "mFraction=" + fraction +
                ", mBigFraction=" + bigFraction +
                ", mMixedFraction=" + mixedFraction +
                '}';
    }

    @Override
    public String getLabel(Context context) {
        return context == null ? "output_format_fraction" :
                context.getString(R.string.output_format_fraction);
    }
}
