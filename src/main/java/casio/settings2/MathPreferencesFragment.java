/*
 * Builds the math settings screen from its XML resource and binds summaries to five preferences:
 * angle unit, fraction, complex output, bit size and percent calculation type. Unlike the display,
 * format and keyboard screens, it writes no XML defaults first. It attaches no listeners of its
 * own beyond this summary binding.
 */
package casio.settings2;

import android.os.Bundle;

import com.soltavik.common.preference.PreferenceHelper;
import com.solriria.calc.casio.office.R;

import java.io.OutputStream;

public class MathPreferencesFragment extends BasePreferenceFragment {
    private Throwable throwable;
    protected OutputStream outputStream;

    public static MathPreferencesFragment newInstance() {
        Bundle args = new Bundle();
        MathPreferencesFragment fragment = new MathPreferencesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    protected Appendable getAppendable() {
        return null;
    }

    @Override
    protected void setupPreferences() {
        addPreferencesFromResource(R.xml.mt__ic_lhbjqyyyljqnxtochheixwmebzbaekxtgy_vwuqyqvntrr);
        // Each key is looked up through its string resource, so the XML key and the resource
        // string must match or findPreference returns null.
        PreferenceHelper.bindSummary(findPreference(getString(R.string.pref_key_angle_unit)));
        PreferenceHelper.bindSummary(findPreference(getString(R.string.key_fraction)));
        PreferenceHelper.bindSummary(findPreference(getString(R.string.key_def_output_complex)));
        PreferenceHelper.bindSummary(findPreference(getString(R.string.pref_key_bit_size)));
        PreferenceHelper.bindSummary(findPreference(getString(R.string.pref_key_percent_calculate_type)));
    }

    public Void placeholder;

    protected NoSuchMethodError methodError;
}
