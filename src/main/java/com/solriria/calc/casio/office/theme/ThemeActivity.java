/*
 * Lets the user swipe through theme previews and apply one with the floating button. Picking an
 * extra theme without premium calls requestPremium instead. Applying a theme saves its label and
 * sets result 31201, then finishes either when a shown interstitial ad closes or at once. At
 * creation, free users get an ad load if the throttle allows, and the button icon changes per page
 * to show whether the theme is locked.
 */
package com.solriria.calc.casio.office.theme;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import casio.ads.AdListenerWrapper;
import casio.ads.AdRequestThrottle;
import casio.theme.ThemeHelper;
import casio.theme.ThemeOption;
import casio.ui.fragments.ThemePagerAdapter;

import com.soltavik.common.utils.NetworkUtils;
import com.solriria.calc.casio.office.R;
import com.solriria.calc.casio.office.BaseActivity;

import java.util.ArrayList;

public class ThemeActivity extends BaseActivity implements
        ViewPager.OnPageChangeListener,
        View.OnClickListener, ThemePagerAdapter.PageListener {

    /**
     * Indexed by pager position, since selectTheme looks up the current page in this list; loaded
     * in onCreate before the pager is set up.
     */
    private ArrayList<ThemeOption> themeOptions;
    private FloatingActionButton fab;
    private ViewPager viewPager;

    /**
     * fab must already be assigned, because the last step sets its click listener; onCreate
     * assigns it first.
     */
    private void setupViewPager() {
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        viewPager.addOnPageChangeListener(this);
        viewPager.setAdapter(new ThemePagerAdapter(this, getSupportFragmentManager()));
        // Keeps three pages on each side of the current one alive while swiping.
        viewPager.setOffscreenPageLimit(3);

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        tabLayout.setupWithViewPager(viewPager);
        int currentThemeIndex = ThemeHelper.getCurrentThemeIndex(this);
        // Opens on the saved theme's page.
        viewPager.setCurrentItem(currentThemeIndex, true);
        fab.setOnClickListener(this);
    }

    /**
     * Applies the theme at the given page, or asks for premium if it is locked.
     *
     * @param currentItem index of theme
     */
    private void selectTheme(int currentItem) {
        // Locked only when the page is an extra theme and the user is not premium; every other
        // page is applied directly.
        if (ThemeHelper.isExtraTheme(currentItem)
                && !NetworkUtils.isPremiumUser(this)) {
            //extra themes need the premium version
            onReset();
        } else {
            onThemeSelected(themeOptions.get(currentItem));
        }
    }

    @Override
    public void onReset() {
        requestPremium();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // The button hides only while the user drags and reappears when the pager is settling or
        // idle.
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            fab.hide();
        } else {
            fab.show();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onThemeSelected(ThemeOption option) {

        ThemeHelper.saveTheme(this, option.getLabel());
        setResult(31201);
        // The result is set before the ad check, so it holds on every path. If an ad is loaded and
        // shown, finishing waits for onAdClosed. If no ad is loaded or show returns false, the
        // screen finishes now.
        if (AdManager.isLoaded()) {
            AdListenerWrapper listenerWrapper = new AdListenerWrapper() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    ThemeActivity.this.finish();
                }
            };
            if (AdManager.show(listenerWrapper)) {
                return;
            }
        }
        finish();
    }

    @Override
    public void onPageSelected(int position) {
        // Every page change ensures the button is visible, even if it was hidden by a drag.
        if (!fab.isShown()) {
            fab.show();
        }
        // Shows the premium icon on extra themes for free users and the check icon everywhere
        // else.
        if (ThemeHelper.isExtraTheme(position)
                && NetworkUtils.isFreeUser(this)) {
            fab.setImageResource(R.drawable.ic_premium);
        } else {
            fab.setImageResource(R.drawable.ic_check_white_24dp);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the select button is handled; any other view id does nothing.
            case R.id.fab_select:
                selectTheme(viewPager.getCurrentItem());
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //init ad if user using free version
        if (!NetworkUtils.isPremiumUser(this)) {
            // The throttle is reset before it is checked, and the ad is loaded only if the check
            // then allows a request.
            AdRequestThrottle.reset();
            if (AdRequestThrottle.canRequestAd(this)) {
                AdManager.load();
            }
        }

        // Themes are loaded before the pager is set up, so selectTheme can index them by page.
        themeOptions = ThemeHelper.getThemes(this);
        setContentView(R.layout.activity_theme);
        fab = (FloatingActionButton) findViewById(R.id.fab_select);
        setupViewPager();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
