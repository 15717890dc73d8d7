/*
 * Drives the calculator keyboard fragment inside a Robolectric activity by clicking its key views,
 * and checks the expression the keyboard hands to its editor. setUp builds the host activity and
 * binds a proxy calculator, whose editor records every setExpression argument into shown, and only
 * then attaches the fragment. input() turns that recorded expression back into text. Other tests
 * cover the simple keyboard's operators, the right pad staying locked for a non-premium user, and
 * key vibration following the vibrate preference.
 */
package casio.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;

import com.soltavik.common.purchase.PremiumActivity;
import com.soltavik.common.utils.NetworkUtils;
import com.solriria.calc.casio.office.R;
import com.solriria.calc.casio.office.view.viewgroup.RightPadLayout;

import java.lang.reflect.Proxy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import casio.calc.parser.ExpressionParser;
import casio.core.CalculatorContract;
import casio.expr.array.ExpressionList;

@RunWith(RobolectricTestRunner.class)
public class FullKeyboardFragmentTest {

    /** A host like the app's: an activity that can buy premium, holding the keyboard. */
    public static class HostActivity extends PremiumActivity {
        /**
         * Set only by onPurchaseResult, so it stays false unless a purchase reports success.
         */
        boolean purchased;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme is set before super.onCreate so it applies to the views the activity
            // creates afterwards.
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }

        @Override
        public void onPurchaseResult(boolean successful) {
            purchased = successful;
        }
    }

    private HostActivity activity;
    private FullKeyboardFragment keyboard;
    /**
     * Last expression passed to the editor's setExpression, as returned by its copy(); null until
     * a key sets one.
     */
    private ExpressionList shown;

    /** The calculator and its display, as the presenter hands them to the keyboard. */
    private CalculatorContract.CalculatorView calculator() {
        // Dynamic proxies act as the calculator view and its editor. Every method returns false
        // when its return type is boolean and null otherwise, because returning null for a
        // primitive boolean would throw on unboxing. The only exceptions are getEditor, which
        // returns the editor proxy, and setExpression, which also records its argument.
        final Object editor = Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{CalculatorContract.EditorView.class}, (proxy, method, args) -> {
                    if (method.getName().equals("setExpression")) shown = ((ExpressionList) args[0]).copy();
                    return method.getReturnType() == boolean.class ? false : null;
                });
        return (CalculatorContract.CalculatorView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{CalculatorContract.CalculatorView.class}, (proxy, method, args) ->
                        method.getName().equals("getEditor") ? editor
                                : method.getReturnType() == boolean.class ? false : null);
    }

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume before the fragment is
        // added.
        activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        keyboard = FullKeyboardFragment.newInstance(true);
        // The calculator is bound before commitNow, which attaches the fragment synchronously.
        keyboard.bindCalculator(calculator());
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, keyboard).commitNow();
    }

    private void press(int... ids) {
        // Ids are looked up in the fragment's own view, so the fragment must already be attached.
        for (int id : ids) keyboard.getView().findViewById(id).performClick();
    }

    private String input() {
        // Every test presses at least one key that sets the expression before reading it here.
        return ExpressionParser.toText(shown);
    }

    @Test
    public void digitsOperatorsAndEditingKeysEditTheInput() {
        press(R.id.btn_one, R.id.btn_two, R.id.btn_add, R.id.btn_three);
        assertEquals("12+3", input());
        // Delete removes the 3 and left moves the cursor in front of the +, so 9 lands after 12,
        // giving "129+".
        press(R.id.btn_delete, R.id.btn_left, R.id.btn_nine);
        assertEquals("129+", input());
        // Right moves the cursor back to the end, so 5 is appended.
        press(R.id.btn_right, R.id.btn_five);
        assertEquals("129+5", input());
        press(R.id.btn_clear);
        assertEquals("", input());
    }

    @Test
    public void shiftSwitchesEveryKeyForOnePress() {
        // SHIFT affects only the next press, so the first sin key inserts ArcSin( and the second
        // the plain Sin(.
        press(R.id.btn_shift, R.id.btn_sin, R.id.btn_sin);
        assertEquals("ArcSin(Sin(", input());
    }

    @Test
    public void functionKeysInsertTheirFunction() {
        // The closing bracket ends the square root, the square key then appends ^(2), and each
        // remaining function key opens its function with a bracket; the ln key's function reads
        // Log(.
        press(R.id.btn_sqrt, R.id.btn_four, R.id.btn_closed_parentheses, R.id.btn_square,
                R.id.btn_log10, R.id.btn_ln, R.id.btn_cos, R.id.btn_tan);
        assertEquals("Sqrt(4)^(2)Log10(Log(Cos(Tan(", input());
    }

    @Test
    public void simpleKeyboardOperatorKeysInsertTheirOperators() {
        // The simple keyboard is built as a FullKeyboardFragment and replaces the first keyboard
        // in the same container, so clicks must go through its own view.
        FullKeyboardFragment simple = SimpleKeyboardFragment.newInstance(true);
        simple.bindCalculator(calculator());
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, simple).commitNow();
        for (int id : new int[]{R.id.btn_seven, R.id.btn_decimal_separator, R.id.btn_five, R.id.btn_add, R.id.btn_sqrt,
                R.id.btn_two, R.id.btn_closed_parentheses, R.id.btn_subtract, R.id.btn_one, R.id.btn_multiply,
                R.id.btn_three, R.id.btn_divied, R.id.btn_four}) {
            simple.getView().findViewById(id).performClick();
        }
        // Sqrt's bracket is closed before the subtract key, so the rest stays outside the root.
        assertEquals("7.5+Sqrt(2)-1*3/4", input());
    }

    @Test
    public void premiumPadStaysLockedForAFreeUser() {
        RightPadLayout pad = (RightPadLayout) keyboard.getView().findViewById(R.id.pad_right);
        // For a user without premium the right pad starts disabled.
        assertTrue(pad.isDisable());
        keyboard.getView().findViewById(R.id.btn_premium_keyboard).performClick();
        // Tapping the disabled pad is expected to show a dialog offering premium.
        pad.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        // Confirming and then idling the main looper runs whatever the confirmation posted;
        // onPurchaseResult must not report success, and the user must remain non-premium.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(activity.purchased);
        assertFalse(NetworkUtils.isPremiumUser(activity));
        assertTrue(pad.isDisable());
        // A second tap shows the dialog again; dismissing it with the negative button must leave
        // the keyboard pager on its first page.
        pad.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(0, ((android.support.v4.view.ViewPager) keyboard.getView().findViewById(R.id.container_keyboard)).getCurrentItem());
    }

    @Test
    public void keyFeedbackFollowsTheVibrationPreference() {
        View key = keyboard.getView().findViewById(R.id.btn_one);
        // One ACTION_DOWN event at (1,1) is reused for both touches.
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0);
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);

        // commit() writes synchronously, so the next touch reads the new preference value.
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putBoolean(activity.getString(R.string.key_vibrate), false).commit();
        keyboard.onTouch(key, down);
        assertFalse(Shadows.shadowOf(vibrator).isVibrating());

        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putBoolean(activity.getString(R.string.key_vibrate), true).commit();
        keyboard.onTouch(key, down);
        // The vibrator runs only after the preference is switched on.
        assertTrue(Shadows.shadowOf(vibrator).isVibrating());
    }
}
