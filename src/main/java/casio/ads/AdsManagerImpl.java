/*
 * Shared base of the ad network managers: create() reads the remote config network name, builds
 * the Facebook or Google (Adx) manager and stores it in a static field as the current one. Ads
 * count as disabled when NetworkUtils says to skip them or the activity is finishing, and
 * canShowAds() also needs AdRequestThrottle's interval to have passed. Banners are added to and
 * removed from containers through createBanner2(), isBannerView() and bindView(), and reload()
 * reruns initAds().
 */
package casio.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import casio.config.remote.ConfigFactory;
import casio.config.remote.ConfigKeys;

import com.soltavik.common.utils.NetworkUtils;

/**
 * What both ad networks share: the premium and time checks, and banners placed in layouts.
 */
public abstract class AdsManagerImpl implements AdsManager<View> {
    private static AdsManager current;
    protected final Activity activity;

    AdsManagerImpl(AdsSupportActivity activity) {
        // Every activity passed in must also be an Activity; otherwise the cast fails here with
        // ClassCastException.
        this.activity = (Activity) activity;
    }

    /**
     * The manager of the network remote config names ("facebook", else Google's). It becomes the
     * one in use.
     */
    public static AdsManager create(AdsSupportActivity activity) {
        String network = ConfigFactory.getSource().getString(ConfigKeys.ADS_NETWORK);
        // Matching ignores case, so "Facebook" counts; null or any other value selects the Google
        // manager.
        if ("facebook".equalsIgnoreCase(network)) {
            current = new FacebookAdsManager(activity);
        } else {
            current = new AdxAdsManager(activity);
        }
        return current;
    }

    /**
     * The manager made last, or null before any.
     */
    public static AdsManager getCurrent() {
        return current;
    }

    protected abstract void bindView(View view);

    public abstract View createBanner2();

    public boolean isAdsDisabled() {
        return NetworkUtils.shouldSkipAds(activity) || activity.isFinishing();
    }

    public boolean canShowAds() {
        return !isAdsDisabled() && AdRequestThrottle.canRequestAd(activity);
    }

    /**
     * Adds one banner to the container, unless ads are off or it holds one already.
     */
    @Override
    public boolean addToGroup(ViewGroup container) {
        // A second call on the same container adds nothing and returns false, as it does when ads
        // are off.
        if (isAdsDisabled() || hasBannerIn(container)) {
            return false;
        }
        View banner = createBanner2();
        attachBanner(banner);
        container.addView(banner);
        return true;
    }

    @Override
    public void removeFromGroup(ViewGroup container) {
        // Goes from the last child down so removing index i leaves the indices still to visit
        // unchanged; children [text, banner, banner] lose index 2, then 1.
        for (int i = container.getChildCount() - 1; i >= 0; i--) {
            View child = container.getChildAt(i);
            if (isBannerView(child)) {
                container.removeViewAt(i);
                bindView(child);
            }
        }
    }

    @Override
    public boolean hasBannerIn(ViewGroup layout) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (isBannerView(layout.getChildAt(i))) return true;
        }
        return false;
    }

    @Override
    public boolean hasInterstitialIn(ViewGroup layout) {
        return false;
    }

    @Override
    public boolean hasNativeIn(ViewGroup layout) {
        return false;
    }

    @Override
    public void loadAd(AdListenerWrapper listener) {
    }

    @Override
    public void showAd(AdListenerWrapper listener) {
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void destroy() {
    }

    @Override
    public void reload() {
        initAds();
    }

    public String getNetworkName() {
        return ConfigFactory.getSource().getString(ConfigKeys.ADS_NETWORK);
    }
}
