// Stand-in for Facebook Audience Network (audience-network-sdk), kept out of the build as an ad
// service. There is no ad server behind it: every request ends in a "no fill" error, so no ad is
// ever shown.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDismissed(Ad ad);
}
