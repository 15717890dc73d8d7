/*
 * Interface for reading display settings (font size, typeface, cursor blinking, division sign) and
 * for setting the display font size.
 */
package casio.settings;

import android.graphics.Typeface;

interface DisplaySettings {
    int getDisplayFontSize(); //number > 0

    void setDisplayFontSize(int fontSize);

    Typeface getTypeface(); //font

    boolean isBlinkCursor();

    CharSequence getDivisionSign();
}
