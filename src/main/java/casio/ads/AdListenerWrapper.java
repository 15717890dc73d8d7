/*
 * Subclasses override onLoaded() and onClosed() and get the same call whichever network or ad
 * format fired. Overriding onAdLoaded() or onAdClosed() instead would also catch every routed
 * callback. Failed loads and errors reach neither hook.
 */
package casio.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

/**
 * One listener for every ad of both networks. A loaded ad reaches onLoaded() and a closed one
 * onClosed(), through onAdLoaded() and onAdClosed().
 */
public class AdListenerWrapper extends AdListener implements RewardedVideoAdListener,
        InterstitialAdListener, com.facebook.ads.RewardedVideoAdListener {

    public void onLoaded() {
    }

    public void onClosed() {
    }

    @Override
    public void onAdLoaded() {
        onLoaded();
    }

    @Override
    public void onAdClosed() {
        onClosed();
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        onAdLoaded();
    }

    @Override
    public void onRewardedVideoAdClosed() {
        onAdClosed();
    }

    /**
     * A failed rewarded load calls no hook, so code waiting for onLoaded() hears nothing.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        onAdLoaded();
    }

    /**
     * Facebook errors are likewise dropped.
     */
    @Override
    public void onError(Ad ad, AdError error) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        onAdClosed();
    }

    @Override
    public void onRewardedVideoClosed() {
        onAdClosed();
    }
}
