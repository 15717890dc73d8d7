/*
 * Shows the settings pages in tabs and tells its caller, through result 31201, when a change needs
 * the caller to rebuild. That happens when the orientation setting differs on exit from its value
 * at creation, when the keyboard style or editor theme changes, or when a child screen returns
 * 31201. A language change also restarts this screen.
 */
package com.solriria.calc.casio.office.settings;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import casio.settings.SettingsPagerAdapter;

import com.solriria.calc.casio.office.R;
import com.solriria.calc.casio.office.BaseActivity;

public class SettingsActivity extends BaseActivity {

    /**
     * Orientation preference as read in onCreate; null if it was never set.
     */
    public String originalOrientation;

    @Override
    public void finish() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        String current = sharedPreferences.getString(getString(R.string.pref_key_screen_orientation), null);
        // No comparison is made if either value is null. Changing "portrait" to "landscape", for
        // example, sets the restart result before finishing.
        if (originalOrientation != null && current != null) {
            if (!current.contentEquals(originalOrientation)) {
                setResult(31201);
            }
        }
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A child's restart code 31201 becomes this screen's result, so it reaches the caller;
        // other child results leave any result set earlier in place.
        if (resultCode == 31201) {
            setResult(resultCode);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        applyTheme();
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Read before the pages are built, so the baseline is the value at the moment the screen
        // opens.
        originalOrientation = sharedPreferences.getString(getString(R.string.pref_key_screen_orientation), null);
        ViewPager viewPager = (ViewPager) findViewById(R.id.view_pager);
        viewPager.setAdapter(SettingsPagerAdapter.create(this));
        ((TabLayout) findViewById(R.id.tab_layout)).setupWithViewPager(viewPager);
        // The extra_page extra picks the starting tab; without it the pager keeps its default
        // page.
        if (getIntent().hasExtra("extra_page")) {
            viewPager.setCurrentItem(getIntent().getIntExtra("extra_page", 0));
        }
        setupTabs();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // A language change sets the result and also stores it in the intent, so it survives the
        // restart. The method returns without calling super.
        if (getString(R.string.key_pref_language).equals(key)) {
            setResult(31201);
            getIntent().putExtra(Intent.EXTRA_RETURN_RESULT, 31201);
            restartActivity();
            return;
        }

        // Keyboard style and editor theme only flag the caller, then fall through to the normal
        // preference handling.
        if (getString(R.string.pref_key_keyboard_style).equals(key)
                || getString(R.string.pref_theme_editor_theme).equals(key)) {
            setResult(31201);
        }
        super.onSharedPreferenceChanged(sharedPreferences, key);
    }


}
