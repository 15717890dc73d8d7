/*
 * Drives the premium-features screen under Robolectric. One test finds sample rows in the recycler
 * view by the end of their title, polls each row's output display until an expression arrives, and
 * compares its text form. The other clicks the upgrade button and checks that the activity does
 * not report result code 31201 and that the user is still not premium.
 */
package com.solriria.calc.casio.office.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.TextView;

import com.solriria.calc.casio.office.R;
import com.solriria.calc.casio.office.view.display.CalcDisplayView;
import com.soltavik.common.utils.NetworkUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import casio.calc.parser.ExpressionParser;

@RunWith(RobolectricTestRunner.class)
public class PremiumFeaturesActivityTest {

    /** The output of the sample row whose title ends with the given text, once evaluated. */
    private static String output(PremiumFeaturesActivity activity, String title) throws InterruptedException {
        ViewGroup rows = (ViewGroup) activity.findViewById(R.id.recycler_view);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView titleView = (TextView) rows.getChildAt(i).findViewById(R.id.txt_title);
            CalcDisplayView out = (CalcDisplayView) rows.getChildAt(i).findViewById(R.id.display_output);
            // Rows with no output display are skipped, as are rows whose title does not end with
            // the wanted text. endsWith still matches a title that has some prefix before the
            // string resource's text.
            if (out == null || !titleView.getText().toString().endsWith(title)) continue;
            // The output fills later through the main looper. Each pass sleeps 100 ms and drains
            // the looper, for up to 300 passes (about 30 seconds). If the output never fills, the
            // empty expression's text is returned, so the assertion fails on the content instead
            // of hanging.
            for (int wait = 0; wait < 300 && out.getExpression().isEmpty(); wait++) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper();
            }
            return ExpressionParser.toText(out.getExpression());
        }
        // null means no row matched, so the caller's assertEquals fails with a null actual value.
        return null;
    }

    @Test
    public void sampleRowsEvaluate() throws InterruptedException {
        PremiumFeaturesActivity activity = Robolectric.buildActivity(PremiumFeaturesActivity.class).setup().get();
        // a power read from the engine's text raises its exponent (a superscript group, bracketed in text)
        assertEquals("x^(4)", output(activity, activity.getString(R.string.pro_feature_simplify_expr)));
        assertEquals("False", output(activity, activity.getString(R.string.pro_feature_logic)));
        // the list braces after an operator, inside Simplify
        assertEquals("{3,5,7}", output(activity, activity.getString(R.string.pro_feature_vector)));
        // Expected quotient-rule form, with a power written as x^(2) and the squared denominator
        // bracketed before its exponent.
        assertEquals("(-3*(3+x^(2)))/(2+3*x)^(2)+(2*x)/(2+3*x)", output(activity, activity.getString(R.string.pro_feature_derivative)));
    }

    @Test
    public void upgradeEndsUnpaid() {
        PremiumFeaturesActivity activity = Robolectric.buildActivity(PremiumFeaturesActivity.class).setup().get();
        // After the click, the result code must differ from 31201 and the stored premium flag must
        // still read false.
        activity.findViewById(R.id.btn_upgrade).performClick();
        assertNotEquals(31201, shadowOf(activity).getResultCode());
        assertFalse(NetworkUtils.isPremiumUser(activity));
    }
}
