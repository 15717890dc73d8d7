/*
 * Builds the code editor settings screen. It binds summaries for font size and tab size and makes
 * the change_theme preference open the editor theme activity. That preference's summary shows the
 * current editor theme name, taken from EditorPreferences during setup.
 */
package casio.settings2;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.preference.Preference;

import com.soltavik.common.preference.PreferenceHelper;
import com.solriria.calc.casio.office.R;

import casio.programming.EditorThemeActivity;

import java.io.FilterOutputStream;
import java.math.BigDecimal;

/**
 * Preferences for Calculator Editor settings
 *
 */

public class EditorPreferencesFragment extends BasePreferenceFragment {
    public static EditorPreferencesFragment newInstance() {
        Bundle bundle = new Bundle();
        EditorPreferencesFragment fragment = new EditorPreferencesFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void setupPreferences() {
        addPreferencesFromResource(R.xml.preference_editor);
        PreferenceHelper.bindSummary(findPreference(getString(R.string.pref_font_size)));
        PreferenceHelper.bindSummary(findPreference(getString(R.string.pref_tab_size)));
        // The XML must define change_theme, because this lookup is used without a null check.
        Preference changeTheme = findPreference("change_theme");
        changeTheme.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                getActivity().startActivity(new Intent(getActivity(), EditorThemeActivity.class));
                // Returning true marks the click as handled, so the preference's default click
                // behavior does not run.
                return true;
            }
        });
        // Read once while building the screen, so the summary shows the theme that was current at
        // that moment.
        changeTheme.setSummary(
                com.jecelyin.editor.v2.EditorPreferences.getInstance(getContext()).getEditorTheme().getName()
        );
    }

    private NoClassDefFoundError getNoClassError() {
        return null;
    }

    private Math getMathUtil() {
        return null;
    }

    public BigDecimal getBigDecimal() {
        return null;
    }

    public FilterOutputStream getFilterStream() {
        return null;
    }
}
