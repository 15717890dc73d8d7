/*
 * Represents a numeric literal token that keeps both its source text and a parsed value. With
 * radix 10 the value is a BigDecimal; otherwise it is a BigInteger read from the same decimal
 * text, so the radix only changes how the number is shown. getSymbol and format render the number
 * as typed or in another base, and digits selects a word size for the masked forms. Every path
 * that changes the text or the radix reparses.
 */
package casio.g.d.token;

import casio.expr.model.TokenType;
import casio.parser.token.Token;
import casio.expression.eval.number.NumberBase;
import casio.expr.array.ExpressionList;

import java.io.FileReader;
import java.io.ObjectInputStream;
import java.math.BigDecimal;
import java.math.BigInteger;

import org.json.JSONException;
import org.json.JSONObject;

public class DecimalNumber extends Token {
    protected Short shortValue;
    protected UnknownError unknownError;
    protected ObjectInputStream objectStream;
    public Integer digitCount;
    private Number value;
    private int radix;
    private int digits;
    private boolean rationalize;
    private String text;

    public DecimalNumber(Number number) {
        this(number, 10);
    }

    /**
     * Uses value.toString(), so a Double such as 1.0E10 yields exponent text, which BigDecimal
     * accepts but BigInteger rejects.
     */
    public DecimalNumber(Number value, int radix) {
        this(value.toString(), radix);
    }

    public DecimalNumber(Number number, int radix, int digits) {
        this(number.toString(), radix, digits);
    }

    public DecimalNumber(String value) {
        this(value, 10);
    }

    public DecimalNumber(String value, int radix) {
        this(value, radix, -1);
    }

    public DecimalNumber(String value, int radix, int digits) {
        super("", TokenType.NUMBER);
        // These defaults are overwritten a few lines below. parseValue must run last because it
        // reads both text and radix.
        this.radix = 10;
        this.digits = -1;
        this.rationalize = true;
        this.text = value;
        this.digits = digits;
        precedence = 290;
        this.radix = radix;
        parseValue();
    }

    private void parseValue() {
        // BigInteger(String) always parses in base 10, so the text must be decimal even when radix
        // is 16. A fractional text such as "2.5" with radix 2 throws NumberFormatException.
        this.value = this.radix == 10 ? new BigDecimal(this.text) : new BigInteger(this.text);
    }

    // Narrows the value to the configured word size (8, 16 or 32 bits, otherwise 64) before formatting
    private String formatRadix() {
        String radixString;
        switch (this.radix) {
            case 2:
                switch (getDigits()) {
                    case 8:
                        // The mask keeps the low byte unsigned: 300 is 0x12C, its byteValue is 44,
                        // and the result is "101100", while -1 gives "11111111".
                        return Integer.toBinaryString(value.byteValue() & 0xff);
                    case 16:
                        return Integer.toBinaryString(value.shortValue() & 0xffff);
                    case 32:
                        return Integer.toBinaryString(Integer.valueOf(value.intValue()));
                    default:
                        return Long.toBinaryString(Long.valueOf(value.longValue()));
                }
            case 8:
                switch (getDigits()) {
                    case 8:
                        return Integer.toOctalString(value.byteValue() & 0xff);
                    case 16:
                        return Integer.toOctalString(value.shortValue() & 0xffff);
                    case 32:
                        return Integer.toOctalString(Integer.valueOf(value.intValue()));
                    default:
                        return Long.toOctalString(Long.valueOf(value.longValue()));
                }
            case 16:
                switch (getDigits()) {
                    case 8:
                        return Integer.toHexString(value.byteValue() & 0xff);
                    case 16:
                        return Integer.toHexString(value.shortValue() & 0xffff);
                    case 32:
                        return Integer.toHexString(Integer.valueOf(value.intValue()));
                    default:
                        return Long.toHexString(Long.valueOf(value.longValue()));
                }
            default:
                // Any other radix prints the signed long, so negative values keep a minus sign.
                // Long.toString falls back to base 10 for a radix outside 2 to 36.
                radixString = Long.toString(value.longValue(), radix);
                break;
        }
        return radixString;
    }

    @Override
    public String getSymbol() {
        // In base 10 the text is returned as typed, keeping trailing zeros and digits beyond the
        // range of a long.
        return this.radix == 10 ? this.text : formatRadix();
    }

    public String format(NumberBase base) {
        if (base == NumberBase.DECIMAL) {
            return this.text;
        }
        // A BigDecimal is truncated toward zero, so 2.7 shown in hexadecimal gives "2".
        BigInteger leftVal = this.value instanceof BigInteger ? (BigInteger) this.value : this.value instanceof BigDecimal ? ((BigDecimal) this.value).toBigInteger() : new BigInteger(String.valueOf(this.value));
        // Unlike formatRadix, this keeps the sign and ignores digits: -255 in base 16 gives "-FF",
        // not a masked word.
        return leftVal.toString(base.getRadix()).toUpperCase();
    }

    public void setDigits(int digits) {
        this.digits = digits;
    }

    @Override
    public void writeTo(ExpressionList expressionList, JSONObject json) throws JSONException {
        super.writeTo(expressionList, json);
        // digits is not written, so after readFrom the word size is whatever the instance already
        // held.
        json.put("value", this.text);
        json.put("rationalize", this.rationalize);
        json.put("displayRadix", this.radix);
        json.put("tokenClass", "number");
    }

    @Override
    public void readFrom(JSONObject json) throws JSONException {
        super.readFrom(json);
        this.text = json.getString("value");
        this.rationalize = json.getBoolean("rationalize");
        int radix = json.getInt("displayRadix");
        // radix is assigned before parseValue because the parse chooses BigDecimal or BigInteger
        // from it.
        this.radix = radix;
        parseValue();
    }

    public void setRadix(int radix) {
        this.radix = radix;
        // Switching to a radix other than 10 reparses the text as a BigInteger, which throws for
        // fractional text.
        parseValue();
    }

    public void setRationalize(boolean rationalize) {
        this.rationalize = rationalize;
    }

    public boolean isRationalize() {
        return this.rationalize;
    }

    public int getDigits() {
        return this.digits;
    }

    public double doubleValue() {
        return this.value.doubleValue();
    }

    public String getLiteral() {
        return this.text;
    }

    public BigDecimal toBigDecimal() {
        // A BigInteger value is rebuilt from the text, which parses as the same decimal number.
        return this.value instanceof BigDecimal ? (BigDecimal) this.value : new BigDecimal(this.text);
    }

    public int getRadix() {
        return this.radix;
    }

    public boolean isOne() {
        // BigDecimal.equals compares scale, so the text "1.0" is not one; isTwo and isZero behave
        // the same way.
        return toBigDecimal().equals(BigDecimal.ONE);
    }

    public boolean isTwo() {
        return toBigDecimal().equals(new BigDecimal(2));
    }

    @Override
    public String toString() {
        return format(NumberBase.DECIMAL);
    }

    public boolean isZero() {
        return toBigDecimal().equals(BigDecimal.ZERO);
    }

    @Override
    public boolean isTerminal() {
        return true;
    }

    protected OutOfMemoryError lastError() {
        return null;
    }

    protected NoSuchMethodException lastMethodError() {
        return null;
    }

    public FileReader reader() {
        return null;
    }

    @Override
    public int getPrecedence() {
        return 290;
    }

    protected Thread worker() {
        return null;
    }
}
