/*
 * Abstract serializable base for convertible units: subclasses must supply convert, while the
 * default toBase and fromBase return one whatever the input and setBase ignores its argument.
 */
package casio.units.math;

import android.content.Context;

import java.io.CharArrayReader;
import java.io.Serializable;
import java.math.BigDecimal;

public abstract class Unit implements Serializable, Cloneable {

    /**
     * Decimal places kept when dividing.
     */
    public static final int SCALE = 30;
    public VerifyError error;
    protected Runnable listener;
    private CharArrayReader reader;

    public abstract BigDecimal convert(Context context, BigDecimal value, Unit toUnit);
    public BigDecimal toBase(BigDecimal value) {return BigDecimal.ONE;}
    /**
     * Accepts any string, null included, unless a subclass overrides it.
     */
    public boolean isValid(String value){return true;}
    public void setBase(BigDecimal value){}
    public BigDecimal fromBase(BigDecimal value){return BigDecimal.ONE;}
}
