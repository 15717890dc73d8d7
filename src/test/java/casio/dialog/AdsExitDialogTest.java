/*
 * Shows the exit dialog in a minimal host activity and checks that cancel leaves the activity
 * running while exit finishes it. The host implements the ads-support interface but returns no ads
 * manager. The helper idles the main looper after showing the dialog, so its views exist before
 * any button is clicked.
 */
package casio.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.solriria.calc.casio.office.BaseActivity;
import com.solriria.calc.casio.office.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import casio.ads.AdsManager;
import casio.ads.AdsSupportActivity;

@RunWith(RobolectricTestRunner.class)
public class AdsExitDialogTest {

    /**
     * Public and static so that Robolectric can build it as an activity.
     */
    public static class Host extends BaseActivity implements AdsSupportActivity {
        @Override
        public AdsManager getAdsManager() {
            return null;
        }
    }

    private static AdsExitDialog show(Host host) {
        AdsExitDialog dialog = AdsExitDialog.newInstance(new View(host));
        dialog.showIn(host, null);
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    @Test
    public void exitFinishesAndCancelStays() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        AdsExitDialog dialog = show(host);
        dialog.getDialog().findViewById(R.id.btn_cancel).performClick();
        // Idling lets the cancel dismissal run before the finishing check and before a second
        // dialog is shown on the same host.
        ShadowLooper.idleMainLooper();
        assertFalse(host.isFinishing());

        dialog = show(host);
        dialog.getDialog().findViewById(R.id.btn_exit).performClick();
        // No idle is needed here: the activity is expected to be finishing as soon as exit is
        // clicked.
        assertTrue(host.isFinishing());
    }
}
