// Stand-in for Google Mobile Ads (play-services-ads), which is not served from a public registry.
// There is no ad server behind it: every request ends "no fill", so no ad is ever shown.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {
    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return new RewardedVideoAd(context);
    }
}
