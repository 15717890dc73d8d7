package com.solriria.calc.casio.office.handwrite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.FrameLayout;

import com.solriria.calc.casio.office.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class HandwriteActivityTest {

    /**
     * The screen opens with the handwriting view, but the SDK's certificate check stays in force:
     * without a valid certificate the send action is never set up, while the menu still works.
     */
    @Test
    public void withoutCertificateTheScreenSendsNothing() {
        HandwriteActivity activity = Robolectric.buildActivity(HandwriteActivity.class).setup().get();
        assertEquals(1, ((FrameLayout) activity.findViewById(R.id.math_view)).getChildCount());
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());

        activity.findViewById(R.id.action_clear).performClick();
        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_undo));
        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_clear));
        assertFalse(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
