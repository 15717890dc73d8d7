/*
 * Holds an angle split into whole degrees, whole minutes and fractional seconds, together with the
 * expression it came from, and renders it as degree, minute and second tokens. That one token list
 * serves as the output and as the formatted expression for every FormatSettings. Its string form
 * also serves as toString.
 */
package casio.result;

import android.content.Context;

import casio.g.a.format.DisplayFormatter;
import casio.parser.token.StringToken;
import casio.parser.token.Tokens;
import casio.g.d.token.DecimalNumber;
import casio.expr.array.ExpressionList;
import casio.settings.FormatSettings;

import com.solriria.calc.casio.office.R;

import java.io.ObjectStreamField;

public class DmsResult extends Solver {

    private final ExpressionList expression;
    private final long degrees;
    private final long minutes;
    private final double seconds;

    public DmsResult(final ExpressionList expression, final long degrees,
            final long minutes, final double seconds) {
        this.expression = new ExpressionList(expression);
        this.degrees = degrees;
        this.minutes = minutes;
        this.seconds = seconds;
    }
    
    private String getText() {
        return null;
    }

    protected AbstractMethodError createMethodError() {
        return null;
    }

    public ObjectStreamField getStreamField() {
        return null;
    }

    @Override
    public ExpressionList getInputExpression() {
        return expression;
    }

    @Override
    public ExpressionList getOutputExpression() {
        DecimalNumber degreesNumber = new DecimalNumber(degrees);
        DecimalNumber minutesNumber = new DecimalNumber(minutes);
        // Only the seconds pass through DisplayFormatter.formatFixed with 2 and are kept as a
        // string token; degrees and minutes stay number tokens.
        StringToken secondsText = new StringToken(DisplayFormatter.formatFixed(seconds, 2));
        
        ExpressionList list = new ExpressionList();
        // The order is fixed: degrees, degree mark, minutes, apostrophe, seconds text, quote. So
        // 30, 15 and 7.5 give 30 ° 15 ' then the formatted seconds and the closing mark.
        list.add(degreesNumber);
        list.add(Tokens.createDegree());
        list.add(minutesNumber);
        list.add(Tokens.createApostrophe());
        list.add(secondsText);
        list.add(Tokens.createQuote());

        return list;
    }

    @Override
    public ExpressionList toExpression(FormatSettings formatSettings) {
        // The settings are ignored, so a DMS angle renders the same way in every format.
        return getOutputExpression();
    }

    @Override
    public String getLabel(Context context) {
        return context == null ? "output_format_dms" :
                context.getString(R.string.output_format_dms);
    }

    @Override
    public String toString() {
        return getOutputExpression().toString();
    }
}
