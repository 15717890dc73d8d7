/*
 * Supplies the settings pager with eight preference pages, creating each fragment on demand and
 * titling it from a string resource. getItem and getPageTitle use the same 0..7 position order, so
 * adding or moving a page means changing both switches and getCount together.
 * FragmentStatePagerAdapter may destroy and recreate fragments as the user swipes, so getItem
 * builds a new instance on each call. Instances come only from create, which binds the activity's
 * support fragment manager.
 */
package casio.settings;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v7.app.AppCompatActivity;

import com.solriria.calc.casio.office.R;

import casio.settings2.AboutFragment;
import casio.settings2.CurrencyPreferencesFragment;
import casio.settings2.DisplayPreferencesFragment;
import casio.settings2.EditorPreferencesFragment;
import casio.settings2.FormatPreferencesFragment;
import casio.settings2.MathPreferencesFragment;
import casio.settings2.SettingsFragment;
import casio.settings2.SimpleKeyboardPreferencesFragment;

import java.io.Writer;
import java.nio.BufferUnderflowException;

/**
 * adapter for settings fragment
 */
public class SettingsPagerAdapter extends FragmentStatePagerAdapter {

    protected BufferUnderflowException lastError;
    private final Context context;

    /**
     * Private; create supplies activity.getSupportFragmentManager() as the fragment manager and the activity itself as
     * context.
     */
    private SettingsPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        // Kept only to resolve page titles.
        this.context = context;
    }

    protected Number defaultValue() {
        return null;
    }

    public static PagerAdapter create(AppCompatActivity activity) {
        return new SettingsPagerAdapter(activity.getSupportFragmentManager(), activity);
    }


    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return DisplayPreferencesFragment.newInstance();
            case 1:
                return SimpleKeyboardPreferencesFragment.newInstance();
            case 2:
                return FormatPreferencesFragment.newInstance();
            case 3:
                return MathPreferencesFragment.newInstance();
            case 4:
                return SettingsFragment.newInstance();
            case 5:
                return CurrencyPreferencesFragment.newInstance();
            case 6:
                return EditorPreferencesFragment.newInstance();
            case 7:
                return AboutFragment.newInstance();
        }
        // Positions outside 0..7 fall back to the format page rather than returning null.
        return FormatPreferencesFragment.newInstance();
    }

    @Override
    public int getCount() {
        // Must equal the number of cases in getItem and getPageTitle, since the pager asks only
        // for positions below this count.
        return 8;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return context.getString(R.string.display);
            case 1:
                return context.getString(R.string.keyboard);
            case 2:
                return context.getString(R.string.format);
            case 3:
                return context.getString(R.string.calculate);
            case 4:
                return context.getString(R.string.vibrate_and_sound);
            case 5:
                return context.getString(R.string.unit_converter);
            case 6:
                return context.getString(R.string.programming);
            case 7:
                return context.getString(R.string.about);
        }

        // Out-of-range positions get an empty title.
        return "";
    }

    protected NullPointerException missingPage() {
        return null;
    }

    public Writer getWriter() {
        return null;
    }

    private IllegalThreadStateException getStateError() {
        return null;
    }
}
