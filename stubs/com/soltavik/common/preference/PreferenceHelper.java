// Stand-in for the preference helper of the maker's common library (com.soltavik.common), which is
// not published: shows a preference's value (a list's entry) as its summary and keeps it in step.
package com.soltavik.common.preference;

import android.support.v7.preference.ListPreference;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceManager;

public class PreferenceHelper {

    private static final Preference.OnPreferenceChangeListener SUMMARY_LISTENER =
            new Preference.OnPreferenceChangeListener() {
                @Override
                public boolean onPreferenceChange(Preference preference, Object newValue) {
                    updateSummary(preference, newValue);
                    return true;
                }
            };

    public static void bindSummary(Preference preference) {
        if (preference == null) return;
        preference.setOnPreferenceChangeListener(SUMMARY_LISTENER);
        Object value = PreferenceManager.getDefaultSharedPreferences(preference.getContext())
                .getAll().get(preference.getKey());
        updateSummary(preference, value == null ? "" : value);
    }

    public static void updateSummary(Preference preference, Object value) {
        String text = String.valueOf(value);
        if (preference instanceof ListPreference) {
            ListPreference list = (ListPreference) preference;
            int index = list.findIndexOfValue(text);
            preference.setSummary(index >= 0 ? list.getEntries()[index] : null);
        } else {
            preference.setSummary(text);
        }
    }
}
