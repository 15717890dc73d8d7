/*
 * Turns a VS Code JSON theme stored in the app's assets into an EditorTheme. loadTheme parses the
 * whole file, takes text, background and line-number colours from "colors", then walks
 * "tokenColors", matching each entry's scope against SCOPES to fill the style slot named by IDS at
 * the same index. The resulting name is the file name with ".json" removed.
 */
package com.soltavik.ide.editor.theme;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;

import com.soltavik.common.io.StreamUtils;
import com.soltavik.ide.editor.theme.model.EditorTheme;
import com.soltavik.ide.editor.theme.model.ThemeStyle;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads an editor theme from assets/themes/vscode: a VS Code colour theme whose "colors" give the
 * editor colours and whose "tokenColors" style the token kinds by scope. The theme is named after its
 * file.
 */
public class ThemeLoader {
    private static final String FOLDER = "themes/vscode/";
    private static final int TOKEN_KINDS = 19;
    /** Scopes, each with the token id it styles. */
    private static final String[] SCOPES = {"comment", "constant.numeric", "entity.name.function",
            "invalid", "keyword", "variable.parameter", "string", "keyword.operator"};
    /**
     * Parallel to SCOPES by index: SCOPES[k] fills styles[IDS[k]], so "string" at index 6 fills
     * slot 13; every id is below TOKEN_KINDS.
     */
    private static final int[] IDS = {1, 5, 6, 7, 8, 9, 13, 18};

    public static EditorTheme loadTheme(Context context, String file) throws IOException, JSONException {
        InputStream stream = context.getAssets().open(FOLDER + file);
        JSONObject json = new JSONObject(StreamUtils.readAll(stream));
        stream.close();
        JSONObject colors = json.getJSONObject("colors");
        int text = Color.parseColor(colors.getString("editor.foreground"));
        int background = Color.parseColor(colors.getString("editor.background"));
        // A missing line-number colour falls back to the text colour, while a missing foreground
        // or background makes getString throw JSONException.
        int line = Color.parseColor(colors.optString("editorLineNumber.foreground", colors.getString("editor.foreground")));

        // Slots for token kinds that no scope matches stay null.
        ThemeStyle[] styles = new ThemeStyle[TOKEN_KINDS];
        JSONArray tokenColors = json.optJSONArray("tokenColors");
        for (int i = 0; tokenColors != null && i < tokenColors.length(); i++) {
            JSONObject entry = tokenColors.getJSONObject(i);
            JSONObject settings = entry.getJSONObject("settings");
            for (int k = 0; k < SCOPES.length; k++) {
                // The scope must equal a listed string exactly; entries without a foreground are
                // skipped, and a later matching entry overwrites an earlier one.
                if (SCOPES[k].equals(entry.optString("scope")) && settings.has("foreground")) {
                    styles[IDS[k]] = new ThemeStyle(Color.parseColor(settings.getString("foreground")),
                            0, new org.c.a.a.a.a_2(typefaceStyle(settings.optString("fontStyle"))));
                }
            }
        }
        return new EditorTheme(file.replace(".json", ""), text, background, line, styles);
    }

    private static int typefaceStyle(String fontStyle) {
        boolean bold = fontStyle.contains("bold");
        boolean italic = fontStyle.contains("italic");
        // Checks substrings, so "bold italic" gives BOLD_ITALIC, while an absent fontStyle, which
        // optString returns as an empty string, gives NORMAL.
        return bold && italic ? Typeface.BOLD_ITALIC : bold ? Typeface.BOLD : italic ? Typeface.ITALIC : Typeface.NORMAL;
    }
}
