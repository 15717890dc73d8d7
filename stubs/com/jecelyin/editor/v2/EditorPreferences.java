// Stand-in for the code editor library's preferences (jecelyin's editor, not served by a registry):
// the editor theme name, kept in the default preferences under "pref_theme_editor_theme".
package com.jecelyin.editor.v2;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.soltavik.ide.editor.theme.model.EditorTheme;

public class EditorPreferences {
    private static final String KEY_THEME = "pref_theme_editor_theme";
    private final SharedPreferences prefs;

    private EditorPreferences(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static EditorPreferences getInstance(Context context) {
        return new EditorPreferences(context.getApplicationContext());
    }

    public EditorTheme getEditorTheme() {
        return new EditorTheme(prefs.getString(KEY_THEME, ""));
    }

    public void setEditorTheme(String name) {
        prefs.edit().putString(KEY_THEME, name).apply();
    }
}
