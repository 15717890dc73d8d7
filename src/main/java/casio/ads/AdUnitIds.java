/*
 * Reads each unit id from the current config source on every call, with nothing cached here, so
 * the Google (AdMob) and Facebook ids follow whatever that source holds when asked.
 */
package casio.ads;

import casio.config.remote.ConfigFactory;
import casio.config.remote.ConfigKeys;

/**
 * The ad unit ids, as remote config serves them.
 */
public class AdUnitIds {

    private static String get(String key) {
        // Needs a config source to exist, because the result of getSource() is dereferenced
        // directly.
        return ConfigFactory.getSource().getString(key);
    }

    public static String getBannerUnitId() {
        return get(ConfigKeys.ADMOB_BANNER_ID);
    }

    public static String getBigBannerUnitId() {
        return get(ConfigKeys.ADMOB_BIG_BANNER_ID);
    }

    public static String getNativeUnitId() {
        return get(ConfigKeys.ADMOB_NATIVE_ID);
    }

    public static String getFullscreenUnitId() {
        return get(ConfigKeys.ADMOB_FULLSCREEN_ID);
    }

    public static String getRewardUnitId() {
        return get(ConfigKeys.ADMOB_REWARD_ID);
    }

    public static String getFbBannerUnitId() {
        return get(ConfigKeys.FB_BANNER_ID);
    }

    public static String getFbBigBannerUnitId() {
        return get(ConfigKeys.FB_BIG_BANNER_ID);
    }

    public static String getFbDefaultBannerUnitId() {
        // The default Facebook banner id is the one stored under the native key.
        return get(ConfigKeys.FB_NATIVE_ID);
    }

    public static String getFbFullScreenUnitId() {
        return get(ConfigKeys.FB_FULL_SCREEN_ID);
    }

    public static String getFbRewardUnitId() {
        return get(ConfigKeys.FB_REWARD_ID);
    }
}
