/*
 * Opens preference tabs inside a bare activity and changes their list preferences the way the
 * dialog does. Each test then checks the stored setting and the list's summary. For the angle unit
 * it also checks the effect on an evaluation whose configuration is read from the saved settings.
 */
package casio.settings2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.support.v4.app.Fragment;
import android.support.v7.preference.ListPreference;

import com.solriria.calc.casio.office.BaseActivity;
import com.solriria.calc.casio.office.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import casio.calc.parser.ExpressionParser;
import casio.eval.config.AngleUnit;
import casio.eval.config.EvaluateConfig;
import casio.eval.engine.CalcEngine;
import casio.expr.array.ExpressionList;
import casio.settings.CalculatorSettings;

@RunWith(RobolectricTestRunner.class)
public class SettingsTabsTest {

    /**
     * An empty subclass gives the tests a concrete activity with BaseActivity's behaviour to host
     * a tab.
     */
    public static class Host extends BaseActivity {
    }

    private static <T extends Fragment> T open(T tab) {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        // commitNow attaches the fragment synchronously, so findPreference works as soon as this
        // returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return tab;
    }

    /** What the list dialog does when the user picks an entry. */
    private static void choose(ListPreference list, String value) {
        // A change listener can veto the value by returning false; the value is then not stored,
        // as with a real pick.
        if (list.callChangeListener(value)) {
            list.setValue(value);
        }
    }

    @Test
    public void calculateTabSwitchesTheAngleUnit() {
        MathPreferencesFragment tab = open(MathPreferencesFragment.newInstance());
        ListPreference angle = (ListPreference) tab.findPreference(tab.getString(R.string.pref_key_angle_unit));
        assertEquals(AngleUnit.DEGREE, CalculatorSettings.create(tab.getContext()).getAngleUnit());
        // Under the default unit, degrees, π/2 is read as about 1.57°, so sin(π/2) is not 1.
        assertNotEquals("1", sinHalfPi(tab));

        choose(angle, tab.getString(R.string.value_angle_mode_radian));
        assertEquals(AngleUnit.RADIAN, CalculatorSettings.create(tab.getContext()).getAngleUnit());
        assertEquals("Radian", angle.getSummary().toString());
        // In radians, sin(π/2) = 1.
        assertEquals("1", sinHalfPi(tab));
    }

    /** sin(π÷2) as the calculator evaluates it, with the configuration read from the settings. */
    private static String sinHalfPi(Fragment tab) {
        ExpressionList input = ExpressionParser.parse("Sin(Pi/2)");
        // The configuration is rebuilt from the context on each call, so a unit changed in between
        // is picked up.
        return ExpressionParser.toText(CalcEngine.calculate(input, EvaluateConfig.fromContext(tab.getContext()))
                .getOutputExpression());
    }

    @Test
    public void keyboardTabShowsTheChosenKeyLabel() {
        SimpleKeyboardPreferencesFragment tab = open(SimpleKeyboardPreferencesFragment.newInstance());
        ListPreference fact = (ListPreference) tab.findPreference(tab.getString(R.string.pref_key_simple_keyboard_fact_button));
        // Before any choice, the summary shows the default label "FACT".
        assertEquals("FACT", fact.getSummary().toString());

        choose(fact, "sin");
        assertEquals("sin", fact.getSummary().toString());
        // The value is read back under the same key the list writes, with "" as the fallback.
        assertEquals("sin", CalculatorSettings.create(tab.getContext())
                .getStringByRes(R.string.pref_key_simple_keyboard_fact_button, ""));
    }
}
