package casio.compute.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import casio.calc.parser.ExpressionParser;
import casio.g.d.symbol.Variables;
import casio.keyboard.FullKeyboardFragment;
import casio.keyboard.KeyboardController;

import com.solriria.calc.casio.office.main.MainActivity;

/** CALC from the COMPUTE screen: x+1, CALC prompts "x=?", 2 "=" gives 3. */
@RunWith(RobolectricTestRunner.class)
public class ComputeSetValuePresenterTest {

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    @Test
    public void calcPromptsEachVariableThenEvaluates() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        FullKeyboardFragment keyboard = (FullKeyboardFragment) activity.findFragment("FullKeyboardFragment");
        KeyboardController compute = keyboard.getKeyboard();
        compute.onVariableX();
        compute.enterAdd();
        compute.enterOne();

        compute.onCalcPressed();
        assertTrue(keyboard.getKeyboard() instanceof ComputeSetValuePresenter);
        keyboard.getKeyboard().enterTwo();
        keyboard.getKeyboard().evaluate();
        settle();

        assertEquals("2", ExpressionParser.toText(Variables.lookup(Variables.VARIABLE_X)));
        assertTrue(keyboard.getKeyboard() == compute);
        assertEquals("3", ExpressionParser.toText(Variables.lookup(Variables.ANS)));
    }
}
