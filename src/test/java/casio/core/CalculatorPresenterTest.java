/*
 * Checks how the presenter turns exceptions into the message text the user sees. The activity is
 * built by Robolectric so that string resources resolve. The presenter is wired to the activity,
 * its compute display fragment and its settings. It is then asked for the message of one exception
 * of each kind, and each answer is compared with the expected resource text.
 */
package casio.core;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import casio.expression.bracket.BracketFactory;
import casio.g.a.errors.WrappedParseException;
import casio.g.a.errors.parse.BracketException;
import casio.g.a.errors.parse.GrammarException;

import com.solriria.calc.casio.office.R;
import com.solriria.calc.casio.office.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class CalculatorPresenterTest {

    /** The first matching error type wins: a bracket error is also a grammar error. */
    @Test
    public void errorMessages() {
        // setup() drives the activity through its lifecycle, so the fragment looked up by tag on
        // the next line can be found.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        CalculatorPresenter presenter = new CalculatorPresenter(activity,
                (CalculatorContract.EditorView) activity.findFragment("ComputeDisplayFragment"), activity.getSettings());

        assertEquals(activity.getString(R.string.non_balance_bracket),
                presenter.getErrorMessage(new BracketException(BracketFactory.createParenthesesOpen())));
        assertEquals(activity.getString(R.string.syntax_error), presenter.getErrorMessage(new GrammarException("x")));
        // A math error adds the exception message after a colon and a space, so "bad" gives the
        // math error text followed by ": bad".
        assertEquals(activity.getString(R.string.math_error) + ": bad",
                presenter.getErrorMessage(new WrappedParseException("bad")));
        // An unknown exception adds its message with no separator. With a null message, as on the
        // next line, the invalid input text is expected instead.
        assertEquals(activity.getString(R.string.unknown_error) + "x", presenter.getErrorMessage(new Exception("x")));
        assertEquals(activity.getString(R.string.invalid_input), presenter.getErrorMessage(new Exception()));
    }
}
