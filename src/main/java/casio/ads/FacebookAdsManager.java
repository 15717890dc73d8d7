/*
 * Runs Facebook Audience Network ads for an AdsSupportActivity. The field banner holds the
 * interstitial, the field interstitial holds the rewarded video, and banners are AdView objects.
 * initAds creates and loads the interstitial, and loadAndShow shows it now or once it has loaded.
 * loadAd builds a new rewarded video on every call, and showAd plays it or waits for its load.
 * createBanner4 picks the banner height from the screen diagonal.
 */
package casio.ads;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.soltavik.common.utils.NetworkUtils;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.RewardedVideoAd;

public class FacebookAdsManager extends AdsManagerImpl {
    private static final String TAG = "FacebookAdsManager";
    private InterstitialAd banner;
    private RewardedVideoAd interstitial;
    private NoSuchMethodException lastError;

    /**
     * Registers four device ids with AdSettings as test devices, so those devices receive test
     * ads. The constructor is package-private, so instances are created inside this package.
     */
    FacebookAdsManager(AdsSupportActivity activity) {
        super(activity);
        com.facebook.ads.AdSettings.addTestDevice("0e81d507-bdf6-4c76-94b1-a0913d0868ef");
        com.facebook.ads.AdSettings.addTestDevice("12e289fb-75c4-491b-b393-096072b0f372");
        com.facebook.ads.AdSettings.addTestDevice("615b1cd4-7f34-48c7-b171-2b87a0af632b");
        com.facebook.ads.AdSettings.addTestDevice("0bd90efa-0cc0-433a-857e-94372986acc8");
    }

    /**
     * Shows only when isAdLoaded() holds, isAdInvalidated() does not, and canShowAds() allows it. The time is recorded
     * first, so the throttle counts this show.
     */
    private boolean showBanner(InterstitialAd banner) {
        if (banner.isAdLoaded()) {
            if (!banner.isAdInvalidated()) {
                if (canShowAds()) {
                    AdRequestThrottle.recordAdTime();
                    banner.show();
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Destroys the given view; any View that is not an AdView fails the cast.
     */
    @Override
    protected void bindView(View view) {
        destroyBanner((AdView) view);
    }

    /**
     * attachBanner casts to AdView, so at compile time it resolves to this overload rather than
     * the destroying bindView(View). Attaching therefore loads the banner. The listener wrapper is
     * empty, so load callbacks do nothing extra.
     */
    public void bindView(AdView adView) {
        adView.setAdListener(new AdListenerWrapper() {

        });
        adView.loadAd();
    }

    /**
     * Uses the same isAdLoaded()/isAdInvalidated() test as showBanner, but without the canShowAds() throttle.
     */
    @Override
    public boolean isAdReady() {
        if (NetworkUtils.shouldSkipAds(activity)) return false;
        return banner != null && this.banner.isAdLoaded() && !this.banner.isAdInvalidated();
    }

    @Override
    public boolean addToGroup(ViewGroup container) {
        boolean result = super.addToGroup(container);
        if (!result) return false;
        return true;
    }

    /**
     * Unlike the Adx manager, the network check runs here after initAds, and initAds itself checks
     * isAdsDisabled. As there, true is returned whenever an interstitial exists, even if it has
     * only been queued to show.
     */
    @Override
    public boolean loadAndShow(final AdListenerWrapper listener) {
        if (this.banner == null) {
            if (!initAds() || NetworkUtils.shouldSkipAds(activity)) {
                return false;
            }
        }
        if (showBanner(banner)) {
            // The caller's listener is set after show(), replacing the listener from initAds for
            // the callbacks that follow, such as close.
            banner.setAdListener(listener);
            return true;
        } else {
            // In this deferred listener, neither callback calls super. onLoaded retries through
            // showBanner, so the throttle can still refuse the show.
            banner.setAdListener(new AdListenerWrapper() {
                @Override
                public void onLoaded() {
                    showBanner(banner);
                }

                @Override
                public void onClosed() {
                    if (listener != null) {
                        listener.onClosed();
                    }
                }
            });
        }
        return true;
    }

    @Override
    public boolean isBannerView(Object view) {
        return view instanceof AdView;
    }

    @Override
    public void attachBanner(View view) {
        bindView((AdView) view);
    }

    @Override
    public void removeFromGroup(ViewGroup container) {
        super.removeFromGroup(container);
    }

    @Override
    public void loadAd(AdListenerWrapper listener) {
        // Each call replaces the field with a new RewardedVideoAd for the reward unit id. The
        // listener is set before loadAd() so the load callbacks reach it.
        this.interstitial = new RewardedVideoAd(activity, AdUnitIds.getFbRewardUnitId());

        // set the ad listener
        interstitial.setAdListener(listener);
        interstitial.loadAd();
    }

    protected void destroyBanner(AdView adView) {
        adView.destroy();
    }

    @Override
    public boolean initAds() {
        // Only isAdsDisabled is checked here. The NetworkUtils check used by isAdReady and
        // loadAndShow is not applied, so this can start a load that loadAndShow then refuses.
        if (isAdsDisabled()) {
            return false;
        }
        this.banner = new InterstitialAd(activity.getApplicationContext(), AdUnitIds.getFbFullScreenUnitId());


        // set the ad listener
        banner.setAdListener(new AdListenerWrapper() {
            @Override
            public void onLoaded() {

            }
        });
        // Load a new interstitial.
        banner.loadAd();
        return true;
    }

    /**
     * Works out the diagonal in inches from the pixel counts and the per-axis dpi, which may
     * differ. For example, 1080x1920 px at 440 dpi gives 2.45 x 4.36 in, about 5.0 in, so
     * AdSize.BANNER_HEIGHT_50. 1200x1920 px at 216 dpi gives about 10.5 in, so AdSize.BANNER_HEIGHT_90.
     */
    public AdView createBanner4() {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // screen size in inches
        float hi = (float) metrics.heightPixels / (float) metrics.ydpi;
        float wi = (float) metrics.widthPixels / (float) metrics.xdpi;
        double screenDiagonal = Math.sqrt(wi * wi + hi * hi);
        // A diagonal of exactly 7.0 in already gets the 90 dp banner.
        if (screenDiagonal >= 7.0) {
            return new AdView(activity, AdUnitIds.getFbBannerUnitId(), AdSize.BANNER_HEIGHT_90);
        }
        return new AdView(activity, AdUnitIds.getFbBannerUnitId(), AdSize.BANNER_HEIGHT_50);
    }

    @Override
    public View createBanner() {
        // The default banner is a 250 dp rectangle with the default banner unit id, not the
        // screen-sized banner from createBanner2.
        return createNativeBanner();
    }

    @Override
    public View createBanner2() {
        return createBanner4();
    }

    @Override
    public boolean hasBannerIn(ViewGroup layout) {
        return super.hasBannerIn(layout);
    }

    @Override
    public void showAd(final AdListenerWrapper listener) {
        // Follows the same show-or-wait pattern as the Adx manager. With no rewarded ad yet,
        // loadAd creates one with a retry listener. On load, showAd runs again, finds isAdLoaded()
        // true and plays the ad with the caller's listener.
        super.showAd(listener);
        // Show the ad
        if (interstitial != null) {
            if (interstitial.isAdLoaded()) {
                interstitial.setAdListener(listener);
                interstitial.show();
            } else {
                // Each call while the ad is still loading replaces the previous waiting listener,
                // so only the latest caller's listener gets the ad.
                interstitial.setAdListener(new AdListenerWrapper() {
                    @Override
                    public void onLoaded() {
                        super.onLoaded();
                        showAd(listener);
                    }
                });
            }
        } else {
            loadAd(new AdListenerWrapper() {
                @Override
                public void onLoaded() {
                    super.onLoaded();
                    showAd(listener);
                }
            });

        }
    }

    @Override
    public View createLargeBanner() {
        return createRectBanner();
    }

    /**
     * Same 250 dp rectangle as createNativeBanner, but with the big banner unit id.
     */
    public AdView createRectBanner() {
        return new AdView(activity, AdUnitIds.getFbBigBannerUnitId(), AdSize.RECTANGLE_HEIGHT_250);
    }

    public AdView createNativeBanner() {
        return new AdView(activity, AdUnitIds.getFbDefaultBannerUnitId(), AdSize.RECTANGLE_HEIGHT_250);
    }

    @Override
    public void pause() {
        // Only the base class is paused; neither ad object held here is told about the pause.
        super.pause();
    }

    @Override
    public void resume() {
        super.resume();
    }

    /**
     * Releases the rewarded ad and the interstitial held in banner.
     */
    @Override
    public void destroy() {
        if (interstitial != null) {
            interstitial.destroy();
        }
        if (banner != null) {
            banner.destroy();
        }
        super.destroy();
    }

    @Override
    public String getNetworkName() {
        return super.getNetworkName();
    }

    @Override
    public void reload() {
        super.reload();
    }
}
