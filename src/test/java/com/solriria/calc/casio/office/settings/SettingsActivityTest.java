/*
 * Exercises the settings screen, opened on the pager page given by the "extra_page" extra. Helpers
 * open the activity and drain the main looper, look up a tab's fragment by class among the
 * attached fragments, and set a list value the way a user pick would, through its change listener
 * first. The tests check that every tab builds a view, that the separators rewrite the
 * number-format example, that reset restores defaults and sets result 31201, and that a cancelled
 * theme screen keeps that result.
 */
package com.solriria.calc.casio.office.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.preference.ListPreference;
import android.support.v7.preference.PreferenceFragmentCompat;
import android.widget.TextView;

import com.solriria.calc.casio.office.R;
import com.solriria.calc.casio.office.main.MainActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import casio.eval.config.AngleUnit;
import casio.settings.CalculatorSettings;
import casio.settings2.AboutFragment;
import casio.settings2.CurrencyPreferencesFragment;
import casio.settings2.DisplayPreferencesFragment;
import casio.settings2.EditorPreferencesFragment;
import casio.settings2.MathPreferencesFragment;
import casio.settings2.SimpleKeyboardPreferencesFragment;
import casio.settings2.FormatPreferencesFragment;
import casio.settings2.SettingsFragment;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    private static SettingsActivity open(int page) {
        Intent intent = new Intent().putExtra("extra_page", page);
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        // Draining the looper after setup lets the pager attach its fragments before tab()
        // searches for them.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Returns the first attached fragment of the given class, or null if the pager has not created
     * it. The unchecked cast is backed by the isInstance check.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T tab(SettingsActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return (T) fragment;
        }
        return null;
    }

    /**
     * The value is stored only if the preference's change listener accepts it. This means the
     * listener's side effects, such as summary updates and result codes, run as they would from
     * the dialog. Calling setValue alone would skip them.
     */
    private static void choose(ListPreference list, String value) {
        if (list.callChangeListener(value)) list.setValue(value);
    }

    @Test
    public void eachTabOpens() {
        SettingsActivity activity = open(0);
        ViewPager pager = (ViewPager) activity.findViewById(R.id.view_pager);
        List<Class<? extends Fragment>> tabs = Arrays.asList(DisplayPreferencesFragment.class, SimpleKeyboardPreferencesFragment.class,
                FormatPreferencesFragment.class, MathPreferencesFragment.class, SettingsFragment.class,
                CurrencyPreferencesFragment.class, EditorPreferencesFragment.class, AboutFragment.class);
        // The adapter must have exactly eight pages, in the order of this list.
        assertEquals(tabs.size(), pager.getAdapter().getCount());
        for (int page = 0; page < tabs.size(); page++) {
            // Switching without smooth scroll and then idling makes the pager instantiate the
            // page's fragment before its view is checked. The class name is the failure message,
            // so a failure shows which tab broke.
            pager.setCurrentItem(page, false);
            ShadowLooper.idleMainLooper();
            assertNotNull(tabs.get(page).getSimpleName(), tab(activity, tabs.get(page)).getView());
        }
        assertTrue(((TextView) activity.findViewById(R.id.txt_version)).getText().toString().endsWith(" Free"));
    }

    @Test
    public void separatorsChangeTheNumberFormatExample() {
        SettingsActivity activity = open(2);
        PreferenceFragmentCompat format = tab(activity, FormatPreferencesFragment.class);
        String example = activity.getString(R.string.pref_key_number_format_example);
        // Starting state: a comma groups thousands and a period marks the decimal.
        assertEquals("123,456,789.123456789", format.findPreference(example).getSummary().toString());

        // Decimal separator value "1" gives 123.456.789,123456789, so the integer grouping
        // switches to periods. Thousands value "3" then groups the fraction digits with spaces
        // (123 456 789), while the integer part keeps its periods.
        choose((ListPreference) format.findPreference(activity.getString(R.string.key_pref_decimal_separator)), "1");
        assertEquals("123.456.789,123456789", format.findPreference(example).getSummary().toString());
        choose((ListPreference) format.findPreference(activity.getString(R.string.key_pref_thousandth_separator)), "3");
        assertEquals("123.456.789,123 456 789", format.findPreference(example).getSummary().toString());
    }

    @Test
    public void resetRestoresDefaultsAndAsksForRestart() {
        // The calculator is started first, and its settings button is clicked, so there is a
        // started intent to answer with receiveResult later.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_setting).performClick();
        // Page 4 is SettingsFragment in the tab order checked by eachTabOpens.
        SettingsActivity activity = open(4);
        CalculatorSettings settings = CalculatorSettings.create(activity);
        // Switching to radians first means the later DEGREE check can only pass if the reset
        // actually ran.
        settings.setAngleUnit(AngleUnit.RADIAN);
        PreferenceFragmentCompat sound = tab(activity, SettingsFragment.class);
        // The reset preference opens a confirmation dialog. Nothing changes until its positive
        // button is clicked and the looper is drained again.
        sound.findPreference(activity.getString(R.string.key_pref_reset)).performClick();
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(AngleUnit.DEGREE, settings.getAngleUnit());
        assertEquals(31201, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
        // back on the calculator, which listened to the reset and rebuilds with the defaults
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivity(), 31201, null);
        ShadowLooper.idleMainLooper();
        assertFalse(main.isFinishing());
    }

    /** A keyboard style change asks the calculator to rebuild; a theme screen left with Back keeps that request. */
    @Test
    public void cancelledThemeScreenKeepsTheRestart() {
        SettingsActivity activity = open(1);
        // Page 1 is the simple keyboard tab. Choosing "scientific" sets result 31201 straight
        // away, before any other screen is involved.
        choose((ListPreference) tab(activity, SimpleKeyboardPreferencesFragment.class)
                .findPreference(activity.getString(R.string.pref_key_keyboard_style)), "scientific");
        assertEquals(31201, shadowOf(activity).getResultCode());
        tab(activity, DisplayPreferencesFragment.class).findPreference(activity.getString(R.string.key_pref_change_theme)).performClick();
        // The theme preference starts another activity. When that activity answers
        // RESULT_CANCELED, the 31201 already set must not be overwritten.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), android.app.Activity.RESULT_CANCELED, null);
        assertEquals(31201, shadowOf(activity).getResultCode());
    }
}
