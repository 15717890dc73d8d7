/*
 * Full settings contract combining the display and format interfaces with editor behavior flags,
 * bit width, angle unit, fraction mode and separator setters; CalculatorSettings implements it
 * over SharedPreferences.
 */
package casio.settings;

import android.content.Context;

import casio.eval.config.AngleUnit;
import casio.expression.eval.number.OperatorTable;

public interface SettingsContract extends DisplaySettings, FormatSettings {

    boolean isInstantResult();

    boolean isKeyboardScroll();

    boolean isPageScroll();

    boolean isSupported();

    boolean isCursorAutoScroll();

    boolean isHistorySort();

    boolean isAutoAddZero();

    boolean isAutoAddCloseBracket();

    boolean isAutoRemoveUnnecessaryOp();

    OperatorTable.BitWidth getBitSize(); //bit size

    boolean isTableUseGx();

    boolean isStatFrequency();

    boolean isAutoAddMultiplyBeforeFraction();

    /**
     * setBitSize, setAngleUnit and setFraction write the values that getBitSize, getAngleUnit and
     * isFraction read back.
     */
    void setBitSize(OperatorTable.BitWidth bitWidth);

    void setAngleUnit(AngleUnit angleUnit);

    void setFraction(boolean fraction);

    /**
     * Takes the raw preference string; CalculatorSettings later parses it as an int, where "0"
     * means a point.
     */
    void setDecimalSeparator(String decimalSeparator);

    void setThousandSeparator(String thousandSeparator);

    void setThousandthSeparator(String thousandthSeparator);

    Context getContext();

    boolean isFraction();

    AngleUnit getAngleUnit();

    boolean isDecimalClearScreen();
}
