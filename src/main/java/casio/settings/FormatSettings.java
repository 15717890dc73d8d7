/*
 * Read-only contract for number formatting: decimal display mode, decimal and grouping separators,
 * and the engineering, scientific and fixed precisions.
 */
package casio.settings;

import casio.g.a.format.DisplayMode;

public interface FormatSettings {
    DisplayMode getDecimalFormat();

    boolean isDecimalPoint(); //dot or comma

    Character getThousandSeparator();

    Character getThousandthSeparator();

    char getDecimalChar();

    int getEngPrecision();

    int getSciPrecision();

    int getFixPrecision();
}
