/*
 * Checks which AdsManager AdsManagerImpl.create returns for a free and for a premium user, and how
 * its banner, loading and readiness calls answer. The user kind is set through the static
 * NetworkUtils.setPremium flag. Each test builds a bare Host activity under Robolectric and uses
 * the manager it gets from create.
 */
package casio.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.soltavik.common.utils.NetworkUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsManagerTest {

    /**
     * Host's getAdsManager answers null, so the tests keep the manager they get from create
     * instead.
     */
    public static class Host extends Activity implements AdsSupportActivity {
        @Override
        public AdsManager getAdsManager() {
            return null;
        }
    }

    /**
     * The premium flag is static, so it is reset after every test to keep a premium run from
     * leaking into the next.
     */
    @After
    public void freeUser() {
        NetworkUtils.setPremium(false);
    }

    @Test
    public void freeUserGetsBannerAndAdRequests() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        AdsManager manager = AdsManagerImpl.create(host);
        assertTrue(manager instanceof AdxAdsManager);

        FrameLayout container = new FrameLayout(host);
        assertTrue(manager.addToGroup(container));
        assertTrue(manager.hasBannerIn(container));

        // A one-slot array lets the anonymous listener write the error code back to the test.
        final int[] error = {0};
        manager.loadAd(new AdListenerWrapper() {
            @Override
            public void onRewardedVideoAdFailedToLoad(int errorCode) {
                error[0] = errorCode;
            }
        });
        // The failure callback is seen only after the main looper has run its posted work.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AdRequest.ERROR_CODE_NO_FILL, error[0]);
        assertTrue(manager.initAds());
        assertFalse(manager.isAdReady());
    }

    @Test
    public void premiumUserGetsNoAds() {
        NetworkUtils.setPremium(true);
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        AdsManager manager = AdsManagerImpl.create(host);

        FrameLayout container = new FrameLayout(host);
        assertFalse(manager.addToGroup(container));
        assertEquals(0, container.getChildCount());
        assertFalse(manager.initAds());
        assertFalse(manager.loadAndShow(new AdListenerWrapper()));
        assertFalse(manager.isAdReady());
    }
}
