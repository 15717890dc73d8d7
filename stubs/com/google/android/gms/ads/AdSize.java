// Stand-in for Google Mobile Ads (play-services-ads), which is not served from a public registry.
// There is no ad server behind it: every request ends "no fill", so no ad is ever shown.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize();
    public static final AdSize MEDIUM_RECTANGLE = new AdSize();
    public static final AdSize FLUID = new AdSize();

    private AdSize() {
    }
}
