/*
 * Runs Google Mobile Ads for an AdsSupportActivity on top of AdsManagerImpl: PublisherAdView
 * banners, one interstitial and the shared rewarded video instance. initAds creates the
 * interstitial and starts its load. loadAndShow then either shows it at once or leaves a listener
 * that shows it once it has loaded. loadAd and showAd follow the same show-or-wait pattern for the
 * rewarded video. pause, resume and destroy reach the rewarded ad before the base class.
 */
package casio.ads;

import android.view.View;
import android.view.ViewGroup;

import com.soltavik.common.utils.NetworkUtils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.reward.RewardedVideoAd;

import java.io.BufferedOutputStream;

public class AdxAdsManager extends AdsManagerImpl {
    private static final String TAG3 = "AdxAdsManager";
    public Throwable lastError;
    private InterstitialAd interstitial;
    private Double price;
    private RewardedVideoAd rewardedAd;

    public AdxAdsManager(AdsSupportActivity activity) {
        super(activity);
    }

    /**
     * loadBanner and loadAd pass every PublisherAdRequest.Builder through here before build().
     * With an empty body, each builder is left unchanged.
     */
    private void configureRequest(PublisherAdRequest.Builder builder) {
    }

    /**
     * Shows only when isLoaded() holds on the interstitial and canShowAds() allows it. The ad time
     * is recorded before show(), so the throttle counts this show.
     */
    private boolean showInterstitial(InterstitialAd interstitial) {
        if (interstitial.isLoaded()) {
            if (canShowAds()) {
                AdRequestThrottle.recordAdTime();
                interstitial.show();
                return true;
            }
        }
        return false;
    }

    /**
     * The interstitial takes a plain AdRequest rather than a PublisherAdRequest.
     * AdListenerRegistry registers on the builder before build(), so whatever it adds ends up in
     * the request that initAds loads.
     */
    private AdRequest buildAdRequest() {
        AdListenerRegistry listener = new AdListenerRegistry();
        AdRequest.Builder builder = new AdRequest.Builder();
        listener.registerDoubleClickListener(builder);
        return builder.build();
    }

    private BufferedOutputStream createOutputStream() {
        return null;
    }

    /**
     * Destroys the view passed in. Any View that is not a PublisherAdView fails the cast with
     * ClassCastException.
     */
    @Override
    protected void bindView(View view) {
        destroyBanner((PublisherAdView) view);
    }

    /**
     * Builds a fresh request on every call, so calling this again on the same view starts a new
     * load.
     */
    public void loadBanner(PublisherAdView adView) {
        PublisherAdRequest.Builder request = new PublisherAdRequest.Builder();
        configureRequest(request);
        adView.loadAd(request.build());
    }

    /**
     * The network check runs first. After that, the result stays false until initAds has created
     * the interstitial and its load has finished. Unlike showInterstitial, canShowAds is not
     * consulted here.
     */
    @Override
    public boolean isAdReady() {
        if (NetworkUtils.shouldSkipAds(activity)) return false;
        return this.interstitial != null && interstitial.isLoaded();
    }

    @Override
    public boolean isBannerView(Object view) {
        return view instanceof PublisherAdView;
    }

    @Override
    public void attachBanner(View view) {
        // The view must be a PublisherAdView, such as one returned by the create methods below;
        // any other View throws ClassCastException.
        loadBanner((PublisherAdView) view);
    }

    @Override
    public boolean addToGroup(ViewGroup container) {
        return super.addToGroup(container);

    }

    @Override
    public void removeFromGroup(ViewGroup container) {
        super.removeFromGroup(container);
    }

    @Override
    public boolean loadAndShow(final AdListenerWrapper listener) {
        // When no interstitial exists yet, initAds creates one and only starts its load. The
        // showInterstitial call just below therefore usually returns false, and the deferred
        // listener shows the ad later. The isAdsDisabled check runs only on this first path, not
        // once an interstitial already exists.
        if (this.interstitial == null) {
            if (!initAds() || isAdsDisabled()) {
                return false;
            }
        }
        if (showInterstitial(this.interstitial)) {
            // The caller's listener is set after show(), replacing the listener from initAds for
            // the callbacks that follow, such as close.
            this.interstitial.setAdListener(listener);
            return true;
        } else {
            // The ad is not showable yet. This wrapper retries the show when onLoaded fires and
            // passes onClosed on to the caller, if there is one.
            interstitial.setAdListener(new AdListenerWrapper() {
                @Override
                public void onLoaded() {
                    super.onLoaded();
                    // The retry still goes through canShowAds. If the throttle refuses at load
                    // time, the ad stays loaded and unshown until a later loadAndShow call.
                    showInterstitial(interstitial);
                }

                @Override
                public void onClosed() {
                    super.onClosed();
                    if (listener != null) {
                        listener.onClosed();
                    }
                }
            });
        }
        // This returns true whenever an interstitial exists, even when it has only been queued to
        // show. false comes only from the initAds or isAdsDisabled branch.
        return true;
    }

    @Override
    public void loadAd(AdListenerWrapper listener) {
        super.loadAd(listener);
        // Takes the shared rewarded instance for this activity and replaces its listener with the
        // caller's. The load then starts with the reward unit id, and each call starts a new load.
        rewardedAd = MobileAds.getRewardedVideoAdInstance(activity);
        rewardedAd.setRewardedVideoAdListener(listener);
        PublisherAdRequest.Builder builder = new PublisherAdRequest.Builder();
        configureRequest(builder);
        rewardedAd.loadAd(AdUnitIds.getRewardUnitId(), builder.build());
    }

    protected void destroyBanner(PublisherAdView view) {
        view.destroy();
    }

    /**
     * Returns false only when NetworkUtils.shouldSkipAds says to skip. Otherwise each call builds
     * a new InterstitialAd on the application context, points the field at it and starts its load.
     * Its listener does nothing beyond the base onLoaded.
     */
    @Override
    public boolean initAds() {
        if (NetworkUtils.shouldSkipAds(activity)) return false;
        this.interstitial = new InterstitialAd(activity.getApplicationContext());

        this.interstitial.setAdUnitId(AdUnitIds.getFullscreenUnitId());
        this.interstitial.setAdListener(new AdListenerWrapper() {
            @Override
            public void onLoaded() {
                super.onLoaded();
            }
        });

        this.interstitial.loadAd(buildAdRequest());
        return true;
    }

    /**
     * Standard BANNER size with the banner unit id; createBanner2 returns this.
     */
    public PublisherAdView createBanner3() {
        PublisherAdView adView = new PublisherAdView(activity);
        adView.setAdSizes(AdSize.BANNER);
        adView.setAdUnitId(AdUnitIds.getBannerUnitId());
        return adView;
    }

    @Override
    public View createBanner() {
        // The default banner is the FLUID view using the native unit id, not the fixed-size
        // banner.
        return createMediumBanner();
    }

    @Override
    public View createBanner2() {
        return createBanner3();
    }

    @Override
    public boolean hasBannerIn(ViewGroup layout) {
        return super.hasBannerIn(layout);
    }

    /**
     * With no rewarded ad yet, this loads one and calls showAd again when onLoaded fires. If one
     * exists but isLoaded() does not hold, it waits for onLoaded and retries. Each retry repeats the
     * same checks.
     */
    @Override
    public void showAd(final AdListenerWrapper listener) {
        super.showAd(listener);
        if (rewardedAd != null) {
            if (rewardedAd.isLoaded()) {
                // The caller's listener replaces the retry wrapper before show(), so the caller
                // gets the playback and reward callbacks.
                rewardedAd.setRewardedVideoAdListener(listener);
                rewardedAd.show();
            } else {
                rewardedAd.setRewardedVideoAdListener(new AdListenerWrapper() {
                    @Override
                    public void onLoaded() {
                        super.onLoaded();
                        showAd(listener);
                    }
                });
            }
        } else {
            // With no rewarded ad yet, loadAd fetches the instance and loads it with this wrapper.
            // On load, the second showAd finds isLoaded() true and shows the ad with the caller's
            // listener. This wrapper does not call super.onLoaded.
            loadAd(new AdListenerWrapper() {
                @Override
                public void onLoaded() {
                    showAd(listener);
                }
            });
        }
    }

    /**
     * MEDIUM_RECTANGLE (300x250 dp) with the big banner unit id; createLargeBanner returns this.
     */
    public PublisherAdView createLargeBanner2() {
        PublisherAdView adView = new PublisherAdView(activity);
        adView.setAdSizes(AdSize.MEDIUM_RECTANGLE);
        adView.setAdUnitId(AdUnitIds.getBigBannerUnitId());
        return adView;
    }

    @Override
    public View createLargeBanner() {
        return createLargeBanner2();
    }

    /**
     * FLUID size takes its height from the ad content, and it uses the native unit id.
     */
    public PublisherAdView createMediumBanner() {
        PublisherAdView adView = new PublisherAdView(activity);
        adView.setAdSizes(AdSize.FLUID);
        adView.setAdUnitId(AdUnitIds.getNativeUnitId());
        return adView;
    }

    @Override
    public void pause() {
        // The rewarded ad is paused for this activity before the base class pauses. resume and
        // destroy follow the same order.
        if (rewardedAd != null) {
            rewardedAd.pause(activity);
        }
        super.pause();
    }

    @Override
    public void resume() {
        if (rewardedAd != null) {
            rewardedAd.resume(activity);
        }
        super.resume();

    }

    @Override
    public void destroy() {
        // Releases the rewarded ad for this activity before the base cleanup; the field keeps its
        // reference afterwards.
        if (rewardedAd != null) {
            rewardedAd.destroy(activity);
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
