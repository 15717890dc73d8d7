/*
 * Combines the Facebook interstitial and rewarded video listener callbacks with pause, resume and
 * destroy hooks for an ad's lifetime.
 */
package casio.ads;

public interface AdLifecycle extends com.facebook.ads.InterstitialAdListener, com.facebook.ads.RewardedVideoAdListener {
    void pause();

    void resume();

    void destroy();
}
