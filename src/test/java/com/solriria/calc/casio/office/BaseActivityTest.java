/*
 * Runs a minimal subclass of the base activity to check the premium state of a fresh install and
 * how a saved theme is applied. The subclass records the outcome passed to onPurchaseResult, so a
 * test can see how a premium request ended.
 */
package com.solriria.calc.casio.office;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import casio.theme.ThemeHelper;

import com.soltavik.common.utils.NetworkUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    public static class Screen extends BaseActivity {
        /**
         * Stays null until onPurchaseResult is called, so asserting FALSE also shows that a result
         * was delivered.
         */
        Boolean paid;

        @Override
        public void onPurchaseResult(boolean successful) {
            // Calls super first so the base class still handles the result before it is recorded.
            super.onPurchaseResult(successful);
            paid = successful;
        }
    }

    /**
     * The user is a free user, and a premium request ends unpaid.
     */
    @Test
    public void premiumRequestEndsUnpaid() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        assertFalse(NetworkUtils.isPremiumUser(screen));
        assertTrue(NetworkUtils.isFreeUser(screen));

        screen.requestPremium();
        // The field is read right after the request without idling, so the result must be
        // delivered before requestPremium returns.
        assertEquals(Boolean.FALSE, screen.paid);
        assertFalse(NetworkUtils.isPremiumUser(screen));
    }

    /**
     * The saved theme is applied, but an extra theme only for a premium user.
     */
    @Test
    public void savedThemeAppliedWithinFreeThemes() {
        ThemeHelper.saveTheme(RuntimeEnvironment.getApplication(), "White");
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        // The theme is chosen when the activity is built, so saving has to happen before
        // buildActivity.
        assertEquals(R.style.ThemeSolidWhite, screen.getThemeResId());

        ThemeHelper.saveTheme(RuntimeEnvironment.getApplication(), "Dark");
        screen = Robolectric.buildActivity(Screen.class).setup().get();
        // With a free user, a saved "Dark" theme must not end up as the ThemeTronBlue style.
        assertFalse(R.style.ThemeTronBlue == screen.getThemeResId());
    }
}
