/*
 * Fixed number-format settings for document rendering: decimal point '.', a space as both thousand
 * and thousandth separator, and precision 9 for scientific, engineering and fixed modes. Only the
 * display mode varies, chosen per instance in the constructor.
 */
package casio.document.spans;

import casio.g.a.format.DisplayMode;
import casio.settings.FormatSettings;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.Writer;
import java.math.BigInteger;

public class DocumentSettings implements FormatSettings {

    private final DisplayMode style;

    public InputStream stream;

    public FileOutputStream fileOutput;

    protected Long timestamp;

    private Writer writer;

    public DocumentSettings(DisplayMode style) {
        this.style = style;
    }

    @Override
    public boolean isDecimalPoint() {
        // Always reports decimal-point mode, consistent with getDecimalChar returning '.'.
        return true;
    }

    @Override
    public Character getThousandSeparator() {
        return ' ';
    }

    @Override
    public Character getThousandthSeparator() {
        return ' ';
    }

    @Override
    public char getDecimalChar() {
        return '.';
    }

    @Override
    public int getSciPrecision() {
        return 9;
    }

    @Override
    public int getEngPrecision() {
        return 9;
    }

    @Override
    public int getFixPrecision() {
        return 9;
    }

    @Override
    public DisplayMode getDecimalFormat() {
        // A null mode passed to the constructor falls back to DisplayMode.NORMAL, so callers never
        // receive null here.
        if (style != null)
            return style;
        else return DisplayMode.NORMAL;
    }

    public BigInteger getLimit() {
        return null;
    }

    private Short getFallbackWidth() {
        return null;
    }
}
