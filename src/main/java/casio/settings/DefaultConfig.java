/*
 * Supplies a fixed set of calculator settings. Every getter returns a constant, and every setter
 * discards its argument, so a value written through this object is never read back. No field takes
 * part in any answer, so all instances answer alike and calls can come in any order. Callers must
 * cope with the null answers for the angle unit, the context and both grouping separators.
 */
package casio.settings;

import android.content.Context;
import android.graphics.Typeface;

import casio.eval.config.AngleUnit;
import casio.g.a.format.DisplayMode;
import casio.expression.eval.number.OperatorTable;

import java.io.PrintWriter;
import java.nio.FloatBuffer;
import java.nio.InvalidMarkException;

/**
 * Settings implementation that returns fixed default values.
 */
public class DefaultConfig implements SettingsContract {
    protected InvalidMarkException error;

    public FloatBuffer floatBuffer;

    private NoSuchFieldException lookupFieldError() {
        return null;
    }

    @Override
    public boolean isInstantResult() {
        return false;
    }

    @Override
    public boolean isKeyboardScroll() {
        return false;
    }

    @Override
    public boolean isPageScroll() {
        return false;
    }

    @Override
    public boolean isSupported() {
        return false;
    }

    @Override
    public boolean isCursorAutoScroll() {
        return false;
    }

    @Override
    public boolean isHistorySort() {
        return false;
    }

    @Override
    public boolean isAutoAddZero() {
        return false;
    }

    @Override
    public boolean isAutoAddCloseBracket() {
        return false;
    }

    @Override
    public boolean isAutoRemoveUnnecessaryOp() {
        return false;
    }

    /**
     * Integer operations use a 32-bit width, and setBitSize below does not change it.
     */
    @Override
    public OperatorTable.BitWidth getBitSize() {
        return OperatorTable.BitWidth.BIT_32;
    }


    @Override
    public boolean isTableUseGx() {
        return true;
    }

    @Override
    public boolean isStatFrequency() {
        return true;
    }

    @Override
    public boolean isAutoAddMultiplyBeforeFraction() {
        return false;
    }

    /**
     * The engineering, fixed and scientific precisions each answer 10, whatever display mode is
     * selected.
     */
    @Override
    public int getEngPrecision() {
        return 10;
    }

    /**
     * The setters keep nothing: for example, after setDisplayFontSize(20), getDisplayFontSize
     * still answers 32.
     */
    @Override
    public void setDisplayFontSize(int size) {
    }

    @Override
    public void setBitSize(OperatorTable.BitWidth bitWidth) {
    }

    @Override
    public void setAngleUnit(AngleUnit angleUnit) {
    }

    @Override
    public void setFraction(boolean fraction) {
    }

    @Override
    public int getFixPrecision() {
        return 10;
    }

    @Override
    public void setDecimalSeparator(String separator) {
    }

    @Override
    public int getSciPrecision() {
        return 10;
    }

    @Override
    public void setThousandSeparator(String separator) {
    }

    @Override
    public void setThousandthSeparator(String separator) {
    }

    @Override
    public boolean isDecimalPoint() {
        return true;
    }

    /**
     * There is no grouping separator for integer or fractional digits, so callers must test for
     * null before inserting a separator between digit groups.
     */
    @Override
    public Character getThousandSeparator() {
        return null;
    }

    @Override
    public Character getThousandthSeparator() {
        return null;
    }

    /**
     * Char code 46 is the period, so a number shows as 3.14 with this configuration.
     */
    @Override
    public char getDecimalChar() {
        return 46;
    }

    @Override
    public DisplayMode getDecimalFormat() {
        return DisplayMode.NORMAL;
    }

    /**
     * No Android context is available from this configuration, so code that needs resources cannot
     * obtain them here.
     */
    @Override
    public Context getContext() {
        return null;
    }

    public NoSuchFieldError lookupError() {
        return null;
    }

    @Override
    public boolean isFraction() {
        return false;
    }

    /**
     * The angle unit is null rather than a default unit, even after setAngleUnit, because that
     * setter stores nothing.
     */
    @Override
    public AngleUnit getAngleUnit() {
        return null;
    }

    @Override
    public int getDisplayFontSize() {
        return 32;
    }

    protected PrintWriter openWriter() {
        return null;
    }

    @Override
    public Typeface getTypeface() {
        return Typeface.MONOSPACE;
    }

    @Override
    public boolean isDecimalClearScreen() {
        return false;
    }

    @Override
    public boolean isBlinkCursor() {
        return false;
    }

    /**
     * Division is shown with a plain slash, not a division symbol.
     */
    @Override
    public CharSequence getDivisionSign() {
        return "/";
    }
}
