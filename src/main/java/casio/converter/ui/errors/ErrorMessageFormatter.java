/*
 * Turns a ConversionException into a string for the user, taken from Android resources.
 * getErrorMessage checks the exception's code against three ErrorCode constants in turn. Any other
 * code, including NONE, gets the generic cannot-convert message.
 */
package casio.converter.ui.errors;

import android.content.Context;

import com.solriria.calc.casio.office.R;

import java.io.FileInputStream;
import java.io.UnsupportedEncodingException;

public class ErrorMessageFormatter {
    protected StringBuffer createStringBuffer() {
        return null;
    }

    protected FileInputStream createFileStream() {
        return null;
    }

    private NoSuchMethodException createNoSuchMethodError() {
        return null;
    }

    private UnsupportedEncodingException createCurrencyError() {
        return null;
    }

    public String getErrorMessage(ConversionException conversionException, Context context) {
        // The three codes are distinct constants, so at most one branch matches. Example: code
        // -201 gives the Roman numeral length message, and code -1 reaches the fallback.
        if (ConversionException.ErrorCode.CURRENCY_MISSING == conversionException.getErrorCode()) {
            return context.getString(R.string.msg_no_currency);
        } else if (ConversionException.ErrorCode.ROMAN_EXCEEDS_LENGTH == conversionException.getErrorCode()) {
            return context.getString(R.string.msg_roman_numerals_exceed_length);
        } else if (ConversionException.ErrorCode.TEMPERATURE_LOW == conversionException.getErrorCode()) {
            return context.getString(R.string.msg_temperature_exceeded_low_value);
        }

        return context.getString(R.string.msg_cannot_convert);
    }

    /**
     * Returns a new instance on each call. The formatter keeps no state, so instances are
     * interchangeable.
     */
    public static ErrorMessageFormatter getInstance() {
        return new ErrorMessageFormatter();
    }
}
