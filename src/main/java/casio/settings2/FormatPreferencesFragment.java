/*
 * Builds the number format settings screen and keeps its separator choices consistent.
 * setupPreferences inflates the XML, binds summaries, runs updateSeparatorOptions once and
 * registers this fragment as a listener on the default shared preferences. Whenever the decimal,
 * thousand or thousandth separator key changes, updateSeparatorOptions rebuilds both grouping
 * lists and rewrites the example number. onDestroy removes the listener, so registration and
 * removal pair up over the fragment's life.
 */
package casio.settings2;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.preference.ListPreference;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceManager;
import android.view.View;

import com.soltavik.common.preference.PreferenceHelper;
import com.solriria.calc.casio.office.R;

import casio.dialog.DecimalFormatDialog;
import casio.g.d.token.DecimalNumber;
import casio.settings.CalculatorSettings;

import java.io.FileNotFoundException;
import java.io.UnsupportedEncodingException;

/**
 * Preferences for decimal format
 */
public class FormatPreferencesFragment extends BasePreferenceFragment implements
        SharedPreferences.OnSharedPreferenceChangeListener {
    private CalculatorSettings formatSettings;

    private FileNotFoundException getFileError() {
        return null;
    }

    protected OutOfMemoryError getMemoryError() {
        return null;
    }

    public static FormatPreferencesFragment newInstance() {
        Bundle bundle = new Bundle();
        FormatPreferencesFragment fragment = new FormatPreferencesFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDestroy() {
        // Removes the listener registered in setupPreferences, so preference changes stop reaching
        // this fragment once it is destroyed.
        PreferenceManager.getDefaultSharedPreferences(getContext()).unregisterOnSharedPreferenceChangeListener(this);
        super.onDestroy();
    }

    @Override
    protected void setupPreferences() {
        PreferenceManager.setDefaultValues(getContext(), R.xml.preferences_format, false);
        addPreferencesFromResource(R.xml.preferences_format);
        // Must exist before updateSeparatorOptions runs, since that method reads the separators
        // and the decimal char from it to build the example.
        formatSettings = new CalculatorSettings(getContext());
        ListPreference decimalSeparator =
                (ListPreference) findPreference(getString(R.string.key_pref_decimal_separator)
                );
        ListPreference thousandSeparator =
                (ListPreference) findPreference(getString(R.string.key_pref_thousand_separator)
                );

        // Runs before the summaries are bound, so the grouping lists already match the stored
        // decimal separator.
        updateSeparatorOptions();
        PreferenceHelper.bindSummary(decimalSeparator);
        PreferenceHelper.bindSummary(thousandSeparator);
        PreferenceHelper.bindSummary(
                findPreference(getString(R.string.key_precision_fix_mode))
        );
        PreferenceHelper.bindSummary(
                findPreference(getString(R.string.key_precision_science_mode))
        );
        PreferenceHelper.bindSummary(
                findPreference(getString(R.string.key_precision_eng_mode))
        );
        // Registered after the first update, so only later edits trigger updateSeparatorOptions.
        PreferenceManager.getDefaultSharedPreferences(getContext()).registerOnSharedPreferenceChangeListener(this);
        Preference open = findPreference(getString(R.string.pref_key_select_decimal_format_mode)
        );

        open.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                // Opens the decimal format dialog with a fixed sample value and no anchor view.
                DecimalFormatDialog.newInstance(new DecimalNumber(Double.valueOf(1231.1234567891124)))
                        .showIn(getActivity(), (View) null);
                return false;
            }
        });
    }

    public UnsupportedEncodingException getEncodingException() {
        return null;
    }

    /**
     * Adjusts the grouping separator choices to the selected decimal separator
     * and refreshes the number format example.
     */
    private void updateSeparatorOptions() {
        ListPreference decimalSeparator = (ListPreference) findPreference(getString(R.string.key_pref_decimal_separator)
        );
        ListPreference thousandSeparator = (ListPreference) findPreference(getString(R.string.key_pref_thousand_separator)
        );
        ListPreference thousandthSeparator =
                (ListPreference) findPreference(getString(R.string.key_pref_thousandth_separator)
                );
        // The decimal value selects the branch. For null or "0", grouping value "1" is not offered
        // and a stored "1" moves to "2". For any other value, "2" is not offered and a stored "2"
        // moves to "1". For example, decimal "1" with thousand "2" stored turns thousand into "1".
        // setValue persists the new value, which can fire onSharedPreferenceChanged and run this
        // method again; that pass finds the values consistent and changes nothing.
        String decimalSeparatorValue = decimalSeparator.getValue();

        if (decimalSeparatorValue == null || decimalSeparatorValue.equals("0")) {
            String[] entries = {getString(R.string.thousand_sep_none), getString(R.string.thousand_sep_comma),
                    getString(R.string.thousand_sep_space), getString(R.string.thousand_sep_apostrophe)};
            String[] values = {"0", "2", "3", "4"};
            thousandSeparator.setEntries(entries);
            thousandSeparator.setEntryValues(values);
            String thousandSeparatorValue = thousandSeparator.getValue();
            if (thousandSeparatorValue.equals("1")) {
                thousandSeparator.setValue("2");
            }
            thousandthSeparator.setEntries(entries);
            thousandthSeparator.setEntryValues(values);
            String separatorValue = thousandthSeparator.getValue();
            if (separatorValue.equals("1")) {
                thousandthSeparator.setValue("2");
            }

        } else {
            String[] entries =
                    {getString(R.string.thousand_sep_none), getString(R.string.thousand_sep_point),
                            getString(R.string.thousand_sep_space), getString(R.string.thousand_sep_apostrophe)};

            String[] values = {"0", "1", "3", "4"};
            thousandSeparator.setEntries(entries);
            thousandSeparator.setEntryValues(values);
            String thousandSeparatorValue = thousandSeparator.getValue();
            if (thousandSeparatorValue.equals("2")) {
                thousandSeparator.setValue("1");
            }
            thousandthSeparator.setEntries(entries);
            thousandthSeparator.setEntryValues(values);
            String separatorValue = thousandthSeparator.getValue();
            if (separatorValue.equals("2")) {
                thousandthSeparator.setValue("1");
            }
        }

        PreferenceHelper.bindSummary(thousandSeparator);
        PreferenceHelper.bindSummary(thousandthSeparator);

        // The example is built from formatSettings, not from the lists above. With grouping ','
        // and decimal '.' it reads 123,456,789.123,456,789; with both grouping separators null it
        // reads 123456789.123456789.
        Character thousandSeparatorChar = formatSettings.getThousandSeparator();
        String exampleText;

        if (thousandSeparatorChar != null) {
            exampleText = "123" + thousandSeparatorChar + "456" + thousandSeparatorChar + "789";
        } else {
            exampleText = "" + "123456789";
        }
        exampleText = exampleText + formatSettings.getDecimalChar();
        Character thousandthSeparatorChar = formatSettings.getThousandthSeparator();
        if (thousandthSeparatorChar != null) {
            exampleText = exampleText + "123" + thousandthSeparatorChar + "456" + thousandthSeparatorChar + "789";
        } else {
            exampleText = exampleText + "123456789";
        }

        // The summary is set only if the example preference exists in the XML.
        Preference preference = findPreference(getString(R.string.pref_key_number_format_example)
        );

        if (preference != null) {
            preference.setSummary(exampleText);
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {

        // The key is compared against the resource strings, so changes to unrelated keys, or a
        // null key, do nothing.
        if (getString(R.string.key_pref_decimal_separator).equals(key) ||
                getString(R.string.key_pref_thousand_separator).equals(key) ||
                getString(R.string.key_pref_thousandth_separator).equals(key)) {

            updateSeparatorOptions();
        }
    }
}
