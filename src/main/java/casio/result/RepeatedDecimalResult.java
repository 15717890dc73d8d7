/*
 * Turns an exact BigFraction into a repeating-decimal token list by long division, marking where
 * the repetition starts. Instances come only from the static create and toText. create returns
 * null when computeExpression finds no repetition, as for 1/4, so callers must handle a missing
 * result. computeExpression caches its list after the first success and replaces the stored value
 * with its absolute value on the way. The output falls back to the double value whenever no list
 * is cached.
 */
package casio.result;

import android.content.Context;

import casio.calc.parser.ExpressionParser;
import casio.calc.parser.ExpressionParser2;
import casio.parser.token.Token;
import casio.expression.bracket.BracketFactory;
import casio.g.d.token.DecimalNumber;
import casio.g.d.token.TokenFactory;
import casio.calc.operator.OperatorFactory2;
import casio.expr.array.ExpressionList;
import android.support.v4.util.Pair;
import casio.settings.FormatSettings;

import com.solriria.calc.casio.office.R;

import java.io.InputStream;
import java.math.BigInteger;
import java.util.Vector;

import org.hipparchus.fraction.BigFraction;

public class RepeatedDecimalResult extends Solver {

    public NoSuchMethodException noSuchMethodException;
    private final ExpressionList inputExpression;
    private final ExpressionList fallbackExpression;
    private BigFraction value;
    private ExpressionList cachedExpression;

    private RepeatedDecimalResult(BigFraction value) {
        this.inputExpression = ExpressionParser2.fromFraction(value);
        this.value = value;
        // The fallback is built from the double before computeExpression runs, so it keeps the
        // original sign.
        this.fallbackExpression = new ExpressionList(new Token[]{new DecimalNumber(this.value.doubleValue())});
    }

    public static RepeatedDecimalResult create(BigFraction value) {
        RepeatedDecimalResult result = new RepeatedDecimalResult(value);
        // Runs the computation up front, so only fractions with a found repeating part produce a
        // result. It also fills the cache that getOutputExpression reads.
        if (result.computeExpression() != null) {
            return result;
        } else {
            return null;
        }
    }

    private ExpressionList computeExpression() {
        if (cachedExpression != null) {
            return cachedExpression;
        }

        int mResultSign = value.compareTo(new BigFraction(new BigInteger("0")));
        boolean isNegative = (mResultSign < 0);

        // The stored value itself is replaced by its absolute value. The sign survives only in
        // isNegative and comes back as a leading minus token.
        if (isNegative) {
            value = value.negate();
        }

        BigInteger mNumerator = value.getNumerator();
        BigInteger mDenominator = value.getDenominator();

        Vector<Pair> v = new Vector<Pair>();

        BigInteger bigFloatPart = new BigInteger("0");
        // The whole part is split off only when the numerator exceeds the denominator. For 7/3 it
        // becomes 2 with remainder 1; for 1/3 it stays 0.
        if (mNumerator.compareTo(mDenominator) > 0) {
            bigFloatPart = mNumerator.divide(mDenominator);
            mNumerator = mNumerator.subtract(mNumerator.divide(mDenominator).multiply(mDenominator));
        }

        // long division: stop when a (digit, remainder) pair repeats, the remainder is zero or after 100 digits
        int repeatingStart = -1;
        int count = 0;
        // A zero remainder ends the loop without setting repeatingStart, so a terminating decimal
        // such as 1/4 leads to null.
        while (mNumerator.compareTo(new BigInteger("0")) != 0) {
            BigInteger digit = new BigInteger("0");

            if (mNumerator.compareTo(mDenominator) < 0) {
                mNumerator = mNumerator.multiply(new BigInteger("10"));
            }

            // After the shift the remainder may still be below the denominator, giving digit 0.
            // For 1/12 the steps store (0, 10), (8, 4), (3, 4), and the next step finds (3, 4)
            // again.
            if (mNumerator.compareTo(mDenominator) >= 0) {
                digit = mNumerator.divide(mDenominator);
                mNumerator = mNumerator.subtract(digit.multiply(mDenominator));
            }

            boolean ok = false;
            // A repeat needs both the digit and the remainder after it to match an earlier step.
            // For 1/3 the first step stores (3, 1) and the second finds it again, so
            // repeatingStart is 0.
            for (int i = 0; i < v.size(); i++) {
                Pair pair = v.get(i);
                if (((BigInteger) pair.first).equals(digit) && ((BigInteger) pair.second).equals(mNumerator)) {
                    repeatingStart = i;
                    ok = true;
                    break;
                }
            }
            if (ok) {
                break;
            }

            v.add(new Pair(digit, mNumerator));
            count++;
            // The loop gives up after 101 stored digits. A fraction whose period does not close
            // within that many steps, such as 1/109 with its 108-digit period, gets no
            // repeatingStart and yields null.
            if (count > 100) {
                break;
            }
        }

        boolean mRebuild = false;
        if (repeatingStart != -1) {
            mRebuild = true;
        }
        // The tokens are: an optional minus, the whole part, a decimal point, then each stored
        // digit. The repeat-open bracket goes before the first repeating digit and the close
        // bracket after the last. 1/12 becomes 0.08 with the 3 bracketed, and -7/3 becomes minus
        // 2. with the 3 bracketed.
        if (mRebuild) {
            ExpressionList exp = new ExpressionList();
            if (isNegative) {
                exp.add(OperatorFactory2.subtractOperator());
            }

            exp.add(new DecimalNumber(bigFloatPart));
            exp.add(TokenFactory.createDecimalPoint());

            for (int i = 0; i < v.size(); i++) {
                Pair pair = v.get(i);
                if (repeatingStart == i) {
                    exp.add(BracketFactory.createRepeatDecimalOpen());
                }
                exp.add(new DecimalNumber((Number) pair.first));
            }
            exp.add(BracketFactory.createRepeatDecimalClose());

            cachedExpression = exp;
            return exp;
        } else {
            return null;
        }
    }

    /**
     * Builds a throwaway instance and returns its text form, or null when no repeating part is
     * found within the digit limit.
     */
    public static String toText(BigFraction fraction) {
        ExpressionList expressionList = new RepeatedDecimalResult(fraction).computeExpression();
        return expressionList == null ? null : ExpressionParser.toText(expressionList);
    }

    @Override
    public ExpressionList toExpression(FormatSettings formatSettings) {
        // Returns null for a fraction without a found repetition. An instance from create always
        // has a cached list, so it never gets null here.
        return computeExpression();
    }

    protected InputStream getInputStream() {
        return null;
    }

    @Override
    public ExpressionList getInputExpression() {
        return inputExpression;
    }

    @Override
    public ExpressionList getOutputExpression() {
        // Falls back to the double-valued number only when no repeating form has been cached.
        return cachedExpression != null ? cachedExpression : fallbackExpression;
    }

    @Override
    public String getLabel(Context context) {
        // This label has no null check, so a null Context throws here.
        return context.getString(R.string.output_format_repeated_decimal);
    }
}
