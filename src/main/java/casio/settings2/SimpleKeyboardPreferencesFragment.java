/*
 * Builds the simple keyboard settings screen. XML defaults are applied, summaries are bound for
 * the division sign and keyboard style, and five button-mapping lists go through bindListSummary.
 * That helper converts each list's entries from HTML to styled text. It keeps the summary showing
 * the chosen entry, first for the stored value and then on each change.
 */
package casio.settings2;

import android.os.Bundle;
import android.support.v7.preference.ListPreference;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceManager;

import com.soltavik.common.preference.PreferenceHelper;
import com.solriria.calc.casio.office.R;

import java.io.NotActiveException;
import java.io.PrintStream;

import casio.theme.HtmlHelper;

public class SimpleKeyboardPreferencesFragment extends BasePreferenceFragment {
    protected PrintStream printStream;

    private Character charValue;

    public static SimpleKeyboardPreferencesFragment newInstance() {
        Bundle bundle = new Bundle();
        SimpleKeyboardPreferencesFragment fragment = new SimpleKeyboardPreferencesFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private NotActiveException getNotActiveError() {
        return null;
    }

    public Error error;

    protected LinkageError linkageError;

    @Override
    protected void setupPreferences() {
        PreferenceManager.setDefaultValues(getContext(), R.xml.jahcwnbgqgfthdw_kpytcgbfiymtzmldnaovtmd_wpyfopc_up_wa, false);
        addPreferencesFromResource(R.xml.jahcwnbgqgfthdw_kpytcgbfiymtzmldnaovtmd_wpyfopc_up_wa);
        PreferenceHelper.bindSummary(
                findPreference(getString(R.string.pref_key_division_sign))
        );
        PreferenceHelper.bindSummary(
                findPreference(getString(R.string.pref_key_keyboard_style))
        );

        bindListSummary(findPreference(getString(R.string.pref_key_simple_keyboard_fact_button)));
        bindListSummary(findPreference(getString(R.string.pref_key_simple_keyboard_mplus_button)));
        bindListSummary(findPreference(getString(R.string.pref_key_simple_keyboard_mminus_button)));
        bindListSummary(findPreference(getString(R.string.pref_key_simple_keyboard_mc_button)));
        bindListSummary(findPreference(getString(R.string.pref_key_simple_keyboard_mr_button)));
    }

    /**
     * Shows the selected entry as summary and renders the entries as HTML.
     */
    private void bindListSummary(Preference preference) {
        // A key missing from the XML yields null, and that preference is skipped.
        if (preference == null) {
            return;
        }
        try {
            Preference.OnPreferenceChangeListener listener = new Preference.OnPreferenceChangeListener() {
                @Override
                public boolean onPreferenceChange(Preference preference, Object value) {
                    // The summary becomes the entry that matches the new value; an unknown value
                    // gives index -1 and clears the summary to null. Returning true accepts the
                    // change, so it is saved.
                    String stringValue = value.toString();
                    ListPreference listPreference = (ListPreference) preference;
                    int prefIndex = listPreference.findIndexOfValue(stringValue);
                    CharSequence summary = null;
                    if (prefIndex >= 0) {
                        summary = listPreference.getEntries()[prefIndex];
                    }
                    preference.setSummary(summary);
                    return true;
                }
            };
            preference.setOnPreferenceChangeListener(listener);
            try {
                // Entries are converted in place and set back, so the list and its summary show
                // rendered HTML. A preference that is not a ListPreference fails the cast here,
                // and only its stack trace is printed.
                CharSequence[] entries =
                        ((ListPreference) preference).getEntries();
                for (int i = 0; i < entries.length; i++) {
                    entries[i] = HtmlHelper.toSpanned(entries[i]);
                }
                ((ListPreference) preference).setEntries(entries);
                // The summary is seeded from the stored value, or an empty string if none is
                // stored. The listener is called directly because no change event fires during
                // setup.
                String preferenceStr = PreferenceManager.getDefaultSharedPreferences(preference.getContext())
                        .getString(preference.getKey(), "");
                listener.onPreferenceChange(preference, preferenceStr);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception ignored) {
        }
    }
}
