package casio.ads;

import android.content.Context;

import com.soltavik.common.utils.NetworkUtils;

/**
 * Keeps full-screen ads at least a minute apart, and away from premium users.
 */
public class AdRequestThrottle {
    private static final long MIN_INTERVAL_MS = 60 * 1000;
    private static long lastAdTime;

    public static void recordAdTime() {
        lastAdTime = System.currentTimeMillis();
    }

    public static void reset() {
        lastAdTime = 0;
    }

    public static boolean canRequestAd(Context context) {
        return !NetworkUtils.shouldSkipAds(context)
                && System.currentTimeMillis() - lastAdTime >= MIN_INTERVAL_MS;
    }
}
