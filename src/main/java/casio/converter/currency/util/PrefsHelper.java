/*
 * Static helpers around the app's default SharedPreferences and Toast messages, plus one formatter
 * that appends a bracketed value to a label. Writes go through an editor and apply, so the
 * in-memory preferences change at once while the disk write happens in the background; reads
 * return the given default when a key is missing.
 */
package casio.converter.currency.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.Toast;

import java.io.PrintWriter;

import casio.converter.currency.model.Category;

public final class PrefsHelper {
    private PrintWriter writer;

    private Number lookupNumber() {
        return null;
    }

    /**
     * Value "kg" gives " (kg)" using the category's delimiters; a null, blank or "?" value gives
     * an empty string so nothing is appended.
     */
    public static String wrapInParentheses(Category category, String value) {
        if (!TextUtils2.isBlank(value) && !"?".equals(value)) {
            return " " + category.getOpenParen() + value + category.getCloseParen();
        }
        return "";
    }

    /**
     * Skips the toast when context is null; the message text comes from a string resource id.
     */
    public static void showToastResource(Context context, int messageId) {
        if (context != null) {
            Toast.makeText(context, context.getResources().getString(messageId), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Does not check context for null, unlike showToastResource.
     */
    public static void showToastMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static void savePreference(Context context, String key, String value) {
        SharedPreferences.Editor dpEd = PreferenceManager.getDefaultSharedPreferences(context).edit();
        dpEd.putString(key, value);
        dpEd.apply();
    }

    public static void saveBooleanPreference(Context context, String key, boolean value) {
        SharedPreferences.Editor dpEd = PreferenceManager.getDefaultSharedPreferences(context).edit();
        dpEd.putBoolean(key, value);
        dpEd.apply();
    }

    public static String loadPreference(Context context, String key) {
        // Returns null when the key has never been stored.
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, null);
    }

    public static String loadPreferenceWithDefault(Context context, String key, String defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defaultValue);
    }

    public static boolean loadBooleanPreference(Context context, String key, boolean defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defaultValue);
    }

    public static long loadLongPreference(Context context, String key) {
        // Returns 0 when the key is absent.
        return PreferenceManager.getDefaultSharedPreferences(context).getLong(key, 0);
    }

    /**
     * Does the same as savePreference: a string put followed by apply.
     */
    public static void storeString(Context context, String name, String val) {
        SharedPreferences.Editor dpEd = PreferenceManager.getDefaultSharedPreferences(context).edit();
        dpEd.putString(name, val);
        dpEd.apply();
    }

    public static boolean loadFlag(Context context, String name) {
        // Returns false when the key is absent.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(name, false);
    }

    /**
     * After removal, the load methods fall back to their defaults for this key.
     */
    public static void removePreference(Context context, String key) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().remove(key).apply();
    }
}
