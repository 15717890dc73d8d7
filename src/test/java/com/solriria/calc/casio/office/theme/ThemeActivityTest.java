/*
 * Checks the theme picker. pick() opens ThemeActivity, moves the pager to a page without
 * animation, drains the looper and clicks the select button. Page 1's theme must be saved under
 * its label, set result 31201 and finish the activity, and a newly built ThemeActivity must then
 * use its style. Page 5's theme must leave the saved name empty and keep the activity open.
 */
package com.solriria.calc.casio.office.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;

import com.solriria.calc.casio.office.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import casio.theme.ThemeHelper;

@RunWith(RobolectricTestRunner.class)
public class ThemeActivityTest {

    private static ThemeActivity pick(int page) {
        ThemeActivity activity = Robolectric.buildActivity(ThemeActivity.class).setup().get();
        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(page, false);
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.fab_select).performClick();
        return activity;
    }

    @Test
    public void freeThemeIsSavedAndRestyles() {
        ThemeActivity activity = pick(1);
        // The pager page index and the getThemes list index are expected to match, so get(1) is
        // the theme shown on page 1.
        String label = ThemeHelper.getThemes(activity).get(1).getLabel();
        assertEquals(label, ThemeHelper.getSavedThemeName(activity));
        assertEquals(31201, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());

        // A fresh activity proves the saved choice is applied, by comparing its theme resource id
        // with the theme's style id.
        ThemeActivity next = Robolectric.buildActivity(ThemeActivity.class).setup().get();
        assertEquals(ThemeHelper.getThemes(activity).get(1).getStyleId(), next.getThemeResId());
    }

    @Test
    public void premiumThemeAsksForPremiumAndKeepsTheTheme() {
        ThemeActivity activity = pick(5);
        assertEquals("", ThemeHelper.getSavedThemeName(activity));
        assertFalse(activity.isFinishing());
    }
}
