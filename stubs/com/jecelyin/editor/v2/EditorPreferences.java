// Stand-in for the code editor library's preferences (jecelyin's editor, not served by a registry):
// the editor theme, kept by name in the default preferences under "pref_theme_editor_theme" and read
// back from assets/themes/vscode.
package com.jecelyin.editor.v2;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.soltavik.ide.editor.theme.ThemeLoader;
import com.soltavik.ide.editor.theme.model.EditorTheme;

public class EditorPreferences {
    private static final String KEY_THEME = "pref_theme_editor_theme";
    private static final String DEFAULT_THEME = "Light";
    private final Context context;
    private final SharedPreferences prefs;

    private EditorPreferences(Context context) {
        this.context = context;
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static EditorPreferences getInstance(Context context) {
        return new EditorPreferences(context.getApplicationContext());
    }

    /**
     * The saved theme, or the default one when none is saved or it cannot be read.
     */
    public EditorTheme getEditorTheme() {
        try {
            return ThemeLoader.loadTheme(context, prefs.getString(KEY_THEME, DEFAULT_THEME) + ".json");
        } catch (Exception e) {
            try {
                return ThemeLoader.loadTheme(context, DEFAULT_THEME + ".json");
            } catch (Exception fatal) {
                throw new IllegalStateException(fatal);
            }
        }
    }

    public void setEditorTheme(String name) {
        prefs.edit().putString(KEY_THEME, name).apply();
    }
}
