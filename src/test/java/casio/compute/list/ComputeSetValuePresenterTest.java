/*
 * Types A×B+C into the COMPUTE keyboard, presses CALC and answers the prompts for A, B and C with
 * 2, 3 and 4, then checks the stored values and ANS. getKeyboard is read again after each step
 * because CALC swaps in a ComputeSetValuePresenter until the last value has been entered.
 */
package casio.compute.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import casio.calc.operator.OperatorFactory2;
import casio.calc.parser.ExpressionParser;
import casio.expr.array.ExpressionList;
import casio.g.d.symbol.Variables;
import casio.keyboard.FullKeyboardFragment;
import casio.keyboard.KeyboardController;

import com.solriria.calc.casio.office.main.MainActivity;

/** CALC from the COMPUTE screen: A×B+C, CALC prompts A, B and C in turn; 2, 3, 4 give 10. */
@RunWith(RobolectricTestRunner.class)
public class ComputeSetValuePresenterTest {

    /**
     * About one second of idling the main looper between 25 ms sleeps, so evaluation results can
     * be posted back.
     */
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
        compute.insertTokens(Variables.variableA(), OperatorFactory2.multiplyOperator(), Variables.variableB());
        compute.enterAdd();
        compute.insert(Variables.variableC());

        compute.onCalcPressed();
        assertTrue(keyboard.getKeyboard() instanceof ComputeSetValuePresenter);
        keyboard.getKeyboard().enterTwo();
        keyboard.getKeyboard().evaluate();
        settle();
        keyboard.getKeyboard().enterThree();
        keyboard.getKeyboard().evaluate();
        settle();
        keyboard.getKeyboard().enterFour();
        keyboard.getKeyboard().evaluate();
        settle();

        assertEquals("3", ExpressionParser.toText(Variables.lookup(Variables.VARIABLE_B)));
        // After C's value is entered, the original keyboard is back in place.
        assertTrue(keyboard.getKeyboard() == compute);
        // A × B + C with A = 2, B = 3 and C = 4 gives 2 × 3 + 4 = 10.
        assertEquals("10", ExpressionParser.toText(Variables.lookup(Variables.ANS)));
        // The variables are stored beyond this test, so A, B and C are reset to empty expressions
        // for later tests.
        for (String name : new String[]{Variables.VARIABLE_A, Variables.VARIABLE_B, Variables.VARIABLE_C}) {
            Variables.store(name, new ExpressionList());
        }
    }
}
