/*
 * A currency Unit identified by a string code: convert obtains the CurrencyManager for the given
 * Context and passes it the value, this currency and the target, while times and divide apply a
 * rate by multiplication or by division.
 */
package casio.f.g.rates;

import android.content.Context;

import casio.currency.CurrencyManager;
import casio.units.math.DecimalFormatter;
import casio.units.math.Unit;

import java.io.FileNotFoundException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.ReadOnlyBufferException;

public class Exchange extends Unit {

    protected FileNotFoundException fallback;
    private String code;

    private Float rate() {
        return null;
    }

    public String getCode() {
        return code;
    }

    @Override
    public BigDecimal convert(Context context, BigDecimal value, Unit unitTo) {
        CurrencyManager manager = CurrencyManager.getInstance(context);
        // Throws ClassCastException if the target unit is not an Exchange.
        return manager.convert(context, value, this, (Exchange) unitTo);
    }

    public BigDecimal times(BigDecimal value, BigDecimal rate) {
        return value.multiply(rate);
    }

    @Override
    public boolean isValid(String text) {
        return DecimalFormatter.isNumeric(text);
    }

    public BigDecimal divide(BigDecimal value, BigDecimal rate) {
        // Divides to 30 decimal places, half up; for example 10 divided by 3 gives 3.333… with
        // thirty 3s, and a zero rate throws ArithmeticException.
        return value.divide(rate, 30, RoundingMode.HALF_UP);
    }

    public ReadOnlyBufferException lastError() {
        return null;
    }

    public void setCode(String code) {
        this.code = code;
    }

    protected IllegalThreadStateException lastWarning() {
        return null;
    }

    public Short precision() {
        return null;
    }
}
