// Stand-in for the premium/licence gate of the maker's common library (com.soltavik.common), which
// is not published. Despite the class name every check here asks "is this a premium user?"; it
// answers unpaid. Real connectivity checks are casio.util3.NetworkUtils.
package com.soltavik.common.utils;

import android.content.Context;

public class NetworkUtils {
    private static boolean premium;

    /**
     * Tests only: nothing in the app calls this, so the app always runs as a free user.
     */
    public static void setPremium(boolean paid) {
        premium = paid;
    }

    public static boolean isPremiumUser(Context context) {
        return premium;
    }

    public static boolean isPremium(Context context) {
        return premium;
    }

    public static boolean isFreeUser(Context context) {
        return !premium;
    }

    /**
     * Premium users see no ads.
     */
    public static boolean shouldSkipAds(Context context) {
        return premium;
    }

    /**
     * Premium gate for the extra themes.
     */
    public static boolean isLargeScreen(Context context) {
        return premium;
    }

    /**
     * Premium gate for the long history and the multi-line display.
     */
    public static boolean isAvailable(Context context) {
        return premium;
    }

    /**
     * Premium gate for premium fonts, custom sounds, ad-free formula lists and the update dialog.
     */
    public static boolean isNetworkAvailable(Context context) {
        return premium;
    }
}
