/*
 * Manages the app's theme choice: a static list of ThemeOption entries built on first use with the
 * resource-defined default first, a saved theme label in private SharedPreferences, and lookups
 * that turn that label into a style resource id for setTheme or a themed LayoutInflater. The label
 * is stored through CipherUtils.encrypt and read back through CipherUtils.decrypt. Every method
 * that reads themes calls loadThemes first, so the list exists before any index is taken, and the
 * first Context passed decides the default style for the rest of the process.
 */
package casio.theme;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.soltavik.common.utils.NetworkUtils;
import com.soltavik.common.utils.CipherUtils;
import com.solriria.calc.casio.office.R;

import java.io.FileInputStream;
import java.util.ArrayList;

public class ThemeHelper {
    /**
     * Number of leading list positions usable without the large-screen check; isExtraTheme uses
     * the same bound, so position 2 is regular and position 3 is extra.
     */
    public static final int VISIBLE_COUNT = 3;
    private static final String PREFS_NAME = "ThemeHelper";
    // Preference key, also used as the cipher key for the stored theme name
    private static final String PREF_KEY_THEME = "zzaazzzasdasdasdasdasd";
    /**
     * Built once per process by loadThemes and then shared; it holds every AppTheme constant, plus
     * a synthetic Default entry when none has the default style.
     */
    private static ArrayList<ThemeOption> themes;
    private ClassFormatError unusedError;


    /**
     * Returns a style resource id, not a list position. With the large-screen check false, a label
     * saved at position 5 is skipped and the default's style comes back; name must not be null.
     */
    public static int getThemeIndexByName(String name, Context context) {
        loadThemes(context);
        boolean hasMore = NetworkUtils.isLargeScreen(context);
        for (int i = 0; i < themes.size(); i++) {
            if (i < VISIBLE_COUNT || hasMore) {
                ThemeOption theme = themes.get(i);
                if (name.equalsIgnoreCase(theme.getLabel())) {
                    return theme.getStyleId();
                }
            }
        }
        return themes.get(0).getStyleId();
    }

    public static void applyTheme(Context context) {
        loadThemes(context);
        // setTheme affects only views created afterwards, so this must run before the activity
        // inflates its layout.
        context.setTheme(getThemeIndexByName(getSavedThemeName(context), context));
    }

    public static LayoutInflater createInflater(Context context, int style) {
        // The wrapper overlays the style on the given context, so views from the returned inflater
        // use that theme without changing the context's own theme.
        Context contextThemeWrapper = new ContextThemeWrapper(context, style);
        return LayoutInflater.from(contextThemeWrapper);
    }

    public static LayoutInflater createCurrentInflater(Context context) {
        String theme = getSavedThemeName(context);
        return createInflater(context, getThemeIndexByName(theme, context));
    }

    public static ArrayList<ThemeOption> getThemes(Context context) {
        loadThemes(context);
        return themes;
    }

    public static boolean isExtraTheme(int position) {
        return position >= VISIBLE_COUNT;
    }

    /**
     * Returns a list position, searching the whole list without the VISIBLE_COUNT limit that
     * getThemeIndexByName applies, and 0, the default entry, when nothing matches.
     */
    public static int getCurrentThemeIndex(Context context) {
        loadThemes(context);
        String savedTheme = getSavedThemeName(context);
        for (int i = 0; i < themes.size(); i++) {
            ThemeOption themeOption = themes.get(i);
            if (themeOption.getLabel().equalsIgnoreCase(savedTheme)) {
                return i;
            }
        }
        return 0;
    }

    public static String getSavedThemeName(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String value = prefs.getString(PREF_KEY_THEME, "");
        // The stored value goes through CipherUtils with PREF_KEY_THEME as key. saveTheme must
        // use the same key, or saved names stop matching.
        return CipherUtils.decrypt(value, PREF_KEY_THEME);
    }

    public static void saveTheme(Context context, String theme) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so an immediate getSavedThemeName sees the new value.
        String encrypt = CipherUtils.encrypt(theme, PREF_KEY_THEME);
        prefs.edit().putString(PREF_KEY_THEME, encrypt).apply();
    }

    private static int getDefaultThemeStyle(Context context) {
        // The first item of the default_theme array names the style, and ThemeShadesOfGrey is used
        // if it is not a resource reference; recycle releases the TypedArray and must follow the
        // read.
        TypedArray typedArray = context.getResources().obtainTypedArray(R.array.default_theme);
        int style = typedArray.getResourceId(0, R.style.ThemeShadesOfGrey);
        typedArray.recycle();
        return style;
    }

    // Builds the theme list once, with the default theme first
    private static void loadThemes(Context context) {
        // The build is guarded only by null, so later calls reuse the list even when given a
        // different context.
        if (themes == null) {
            themes = new ArrayList<>();
            ThemeOption[] themeArr = AppTheme.values();
            final int style = getDefaultThemeStyle(context);
            boolean added = false;
            for (ThemeOption themeOption : themeArr) {
                if (themeOption.getStyleId() == style) {
                    // The constant whose style matches the default goes to index 0, so position 0
                    // carries the default style.
                    themes.add(0, themeOption);
                    added = true;
                } else {
                    themes.add(themeOption);
                }
            }
            // When no constant has the default style, a synthetic entry labelled "Default" with
            // that style is put first, growing the list by one and making "Default" a valid saved
            // name.
            if (!added) themes.add(0, new ThemeOption() {
                @Override
                public String getLabel() {
                    return "Default";
                }

                @Override
                public int getStyleId() {
                    return style;
                }
            });
        }
    }

    protected FileInputStream createStream() {
        return null;
    }
}
