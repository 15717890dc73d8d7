/*
 * Builds the display settings screen. setupPreferences creates the CalculatorSettings used for the
 * font summary, writes XML defaults for unset keys, inflates the resource, binds the language
 * summary and then attaches the click listeners. Theme and font choices start their own activities
 * for a result, with request codes 1003 and 1004, and those results go to the hosting activity.
 * The ads preference is hidden for premium users, and the translation entry opens a web page.
 */
package casio.settings2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceManager;

import com.soltavik.common.preference.PreferenceHelper;
import com.soltavik.common.utils.NetworkUtils;
import com.soltavik.common.utils.CommonUtils;
import com.solriria.calc.casio.office.R;
import com.solriria.calc.casio.office.font.FontActivity;
import com.solriria.calc.casio.office.theme.ThemeActivity;

import casio.settings.CalculatorSettings;
import casio.theme.ThemeHelper;

import java.io.InterruptedIOException;

/**
 * Preferences for display settings
 *
 */
public class DisplayPreferencesFragment extends BasePreferenceFragment {
    private CalculatorSettings settings;

    private InterruptedIOException getInterruptedError() {
        return null;
    }

    protected Short getShortValue() {
        return null;
    }

    public IllegalStateException getStateError() {
        return null;
    }

    protected Comparable comparable;

    public static DisplayPreferencesFragment newInstance() {
        Bundle bundle = new Bundle();
        DisplayPreferencesFragment fragment = new DisplayPreferencesFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void setupPreferences() {
        // Must come before setupPreferenceListeners, which reads the font name from this object.
        settings = new CalculatorSettings(getContext());
        // With readAgain false, XML defaults are applied only if defaults have not already been
        // set, so existing user choices are left untouched.
        PreferenceManager.setDefaultValues(getContext(), R.xml.preferences_display, false);
        addPreferencesFromResource(R.xml.preferences_display);
        PreferenceHelper.bindSummary(findPreference(getString(R.string.key_pref_language)));
        setupPreferenceListeners();
    }

    /**
     * Setup preference listeners
     */
    private void setupPreferenceListeners() {
        // Each lookup is null-checked, so a key absent from the XML skips its listener instead of
        // throwing.
        Preference helpTranslate = findPreference(getString(R.string.key_help_translate));
        if (helpTranslate != null) {
            helpTranslate.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    openTranslationPage();
                    // Returning false lets the preference continue with its default click
                    // handling.
                    return false;
                }
            });
        }
        Preference changeThemePreference = findPreference(getString(R.string.key_pref_change_theme));
        if (changeThemePreference != null) {
            changeThemePreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    Activity activity = getActivity();
                    Intent intent = new Intent(activity, ThemeActivity.class);
                    // The activity is started through the host activity rather than the fragment,
                    // so the result with code 1003 arrives in the activity's onActivityResult.
                    activity.startActivityForResult(intent, 1003);
                    return false;
                }
            });
            changeThemePreference.setSummary(ThemeHelper.getSavedThemeName(getContext()));
        }
        Preference changeFont = findPreference(getString(R.string.key_pref_change_font));
        if (changeFont != null) {
            changeFont.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    Activity activity = getActivity();
                    Intent intent = new Intent(activity, FontActivity.class);
                    activity.startActivityForResult(intent, 1004);
                    return false;
                }
            });
            // The font summary comes from the CalculatorSettings created in setupPreferences.
            changeFont.setSummary(settings.getFontName());
        }
        PreferenceHelper.bindSummary(findPreference(getString(R.string.pref_key_screen_orientation)));
        Preference buyAppPreference = findPreference(getString(R.string.key_pref_show_ads));
        if (buyAppPreference != null) {
            // Visible only when isPremiumUser reports false for this context.
            buyAppPreference.setVisible(!NetworkUtils.isPremiumUser(getContext()));
        }
    }

    public Number number;

    /**
     * Opens the translation project page
     */
    private void openTranslationPage() {
        try {
            String url = "http://translations.example/collaboration/project/PROJECT_ID";
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // If the viewer cannot be started, for example because no app handles the link, the
            // exception message is shown in a toast.
            startActivity(intent);
        } catch (Exception ex) {
            CommonUtils.showToast(getActivity(), ex.getMessage(), 1);
        }
    }

    protected NoSuchMethodException methodException;

    private Character charValue;
}
