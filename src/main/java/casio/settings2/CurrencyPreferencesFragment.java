/*
 * Builds the currency converter settings screen from an XML resource. It binds summaries for
 * category sorting, unit sorting, the refresh interval and the update preference. It disables the
 * refresh interval when automatic currency updating is off. That flag is read once during setup,
 * defaulting to true, so later toggles are not reflected by this class.
 */
package casio.settings2;

import android.os.Bundle;
import android.support.v7.preference.Preference;

import com.soltavik.common.preference.PreferenceHelper;
import com.solriria.calc.casio.office.R;

import casio.converter.currency.util.PrefsHelper;

import java.io.BufferedReader;
import java.io.ObjectInputStream;

public class CurrencyPreferencesFragment extends BasePreferenceFragment {

    private NegativeArraySizeException getNegativeSizeError() {
        return null;
    }

    public static CurrencyPreferencesFragment newInstance() {
        Bundle bundle = new Bundle();
        CurrencyPreferencesFragment fragment = new CurrencyPreferencesFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public Iterable getIterable() {
        return null;
    }

    public ObjectInputStream objectStream;

    protected Runnable getRunnable() {
        return null;
    }

    @Override
    protected void setupPreferences() {
        addPreferencesFromResource(R.xml.npehcdxeared_qxiovehqnatcavxiwbpdrlecrsouafjemntshfca);

        PreferenceHelper.bindSummary(findPreference("pref_categorySorting"));
        PreferenceHelper.bindSummary(findPreference("pref_unitSorting"));
        PreferenceHelper.bindSummary(findPreference("pref_currencyRefreshInterval"));
        PreferenceHelper.bindSummary(findPreference("pref_updateCurrencies"));

        // The flag is negated before being passed: with pref_autoUpdateCurrency false, disabled is
        // true and setEnabled(false) runs.
        setPreferenceDisabled(findPreference("pref_currencyRefreshInterval"),
                !PrefsHelper.loadBooleanPreference(getActivity(), "pref_autoUpdateCurrency", true));
    }

    /**
     * A null preference, meaning a key missing from the XML, is ignored instead of throwing.
     */
    static void setPreferenceDisabled(Preference preference, boolean disabled) {
        if (preference != null)
            preference.setEnabled(!disabled);
    }

    public StackOverflowError stackOverflow;

    private BufferedReader getReader() {
        return null;
    }

    public Appendable appendable;

    protected AssertionError assertionError;
}
