/*
 * Declares what an ad network manager offers a screen. It covers interstitial readiness and
 * load-then-show, building banner views of two sizes and loading them, adding ads to or removing
 * them from a ViewGroup, checking what a layout holds, and pause, resume, destroy and reload.
 * Loading and showing come from AdLoader.
 */
package casio.ads;

import android.view.View;
import android.view.ViewGroup;

public interface AdsManager<Banner extends View> extends AdLoader{
    boolean isAdReady();

    boolean loadAndShow(AdListenerWrapper adListenerWrapper);

    boolean isBannerView(Object bannerView);

    void attachBanner(Banner ad);

    boolean addToGroup(ViewGroup container);

    void removeFromGroup(ViewGroup container);

    Banner createBanner();

    Banner createLargeBanner();

    boolean initAds();

    boolean hasBannerIn(ViewGroup layout);

    boolean hasInterstitialIn(ViewGroup layout);

    boolean hasNativeIn(ViewGroup layout);

    void pause();

    void resume();

    void destroy();

    public void reload();
}
