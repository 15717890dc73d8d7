/*
 * Wraps an expression passed to ExpressionResult and marks each decimal number token in it so it
 * is not turned into a fraction. It offers no format conversions: toPolar returns this object and
 * every other conversion returns null. It reports itself as neither exact nor complex and has an
 * empty label. toString prints a lone token by itself and a longer list as a whole.
 */
package casio.result;

import android.content.Context;

import casio.eval.config.EvaluateConfig;
import casio.parser.token.Token;
import casio.g.d.token.DecimalNumber;
import casio.expr.array.ExpressionList;
import casio.settings.FormatSettings;

import java.io.FileDescriptor;
import java.io.InvalidObjectException;
import java.math.BigInteger;

public class SimpleResult extends ExpressionResult {

    public Long longValue;
    public BigInteger bigValue;

    public SimpleResult(final ExpressionList expression) {
        super(expression);

        // The tokens of the passed list are changed in place, so the caller's DecimalNumber
        // objects stop rationalizing too.
        for (final Token token : expression) {
            if (token instanceof DecimalNumber) {
                ((DecimalNumber) token).setRationalize(false);
            }
        }
    }
    
    private UnknownError createError() {
        return null;
    }
    
    private Long getLongValue() {
        return null;
    }

    private FileDescriptor getFileDescriptor() {
        return null;
    }

    public InvalidObjectException getInvalidObjectException() {
        return null;
    }

    @Override
    public Result toFraction(FormatSettings formatSettings, EvaluateConfig evaluateConfig) {
        return null;
    }

    @Override
    public Result toDecimal(FormatSettings formatSettings, EvaluateConfig evaluateConfig) {
        return null;
    }

    @Override
    public Result toMixedFraction(FormatSettings formatSettings, EvaluateConfig evaluateConfig) {
        return null;
    }

    @Override
    public Result toPolar(FormatSettings formatSettings, EvaluateConfig evaluateConfig) {
        return this;
    }

    @Override
    public Result toScientific(FormatSettings formatSettings, EvaluateConfig evaluateConfig) {
        return null;
    }

    @Override
    public Result toRectangular(FormatSettings formatSettings, EvaluateConfig evaluateConfig) {
        return null;
    }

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
    public String toString() {
        // A single token prints through its own toString, so one number shows without the list's
        // surrounding form.
        return expression.size() == 1 ? expression.get(0).toString() : expression.toString();
    }
}
