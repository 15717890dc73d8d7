package casio.theme;

import android.content.Context;
import android.graphics.Typeface;

import java.io.IOException;
import java.util.Arrays;

/**
 * Loads the display fonts by name: "monospace" is the system font, any other name is a file in
 * assets/fonts (free) or assets/fonts_premium (premium).
 */
public class FontLoader {

    public static Typeface load(Context context, String fontName) {
        return loadTypeface(context, fontName);
    }

    /**
     * Unknown names and unreadable files give the monospace font.
     */
    public static Typeface loadTypeface(Context context, String fontName) {
        for (String folder : new String[]{"fonts", "fonts_premium"}) {
            if (contains(context, folder, fontName)) {
                try {
                    return Typeface.createFromAsset(context.getAssets(), folder + "/" + fontName);
                } catch (RuntimeException e) {
                    return Typeface.MONOSPACE;
                }
            }
        }
        return Typeface.MONOSPACE;
    }

    /**
     * Whether the font is one of the premium asset fonts (assets/fonts_premium).
     */
    public static boolean isAssetFont(Context context, String fontName) {
        return contains(context, "fonts_premium", fontName);
    }

    private static boolean contains(Context context, String folder, String fontName) {
        try {
            String[] names = context.getAssets().list(folder);
            return names != null && Arrays.asList(names).contains(fontName);
        } catch (IOException e) {
            return false;
        }
    }
}
