package com.solriria.calc.casio.office;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import casio.theme.LocaleHelper;
import casio.theme.ThemeHelper;

import com.soltavik.common.purchase.PremiumActivity;

/**
 * Base of the app's screens: the saved locale and theme, the toolbar, restarts and the purchase
 * calls of PremiumActivity. Every screen listens to the default preferences while it exists.
 */
public class BaseActivity extends PremiumActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applySavedLocale(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        applyTheme();
        super.onCreate(savedInstanceState);
        // A result set before restartActivity is carried in the intent to the new instance.
        int result = getIntent().getIntExtra(Intent.EXTRA_RETURN_RESULT, RESULT_CANCELED);
        if (result != RESULT_CANCELED) {
            setResult(result);
        }
        PreferenceManager.getDefaultSharedPreferences(this).registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    protected void onDestroy() {
        PreferenceManager.getDefaultSharedPreferences(this).unregisterOnSharedPreferenceChangeListener(this);
        super.onDestroy();
    }

    public void applyTheme() {
        ThemeHelper.applyTheme(this);
    }

    public void beforeSetContentView() {
        applyTheme();
    }

    public void afterSetContentView() {
        setupToolbar();
    }

    public void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar == null) return;
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * The tab strip scrolls, so every tab keeps a readable title.
     */
    public void setupTabs() {
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        if (tabLayout != null) {
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
    }

    public void restartActivity() {
        recreate();
    }

    /**
     * Rebuilds the screen, so it shows the current settings.
     */
    public void refreshUi() {
        restartActivity();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
    }
}
