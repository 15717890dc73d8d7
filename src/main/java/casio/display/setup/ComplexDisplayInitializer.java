/*
 * Installs the ComplexDisplayFragment into the main activity. It reuses the fragment registered
 * under the tag "ComplexDisplayFragment" or builds one with setupButtons, adds a new
 * CalculatorPresenter for it using the activity's settings, and adds the fragment under the same
 * tag. A presenter is added on every call, even when the fragment is reused.
 */
package casio.display.setup;

import com.solriria.calc.casio.office.main.MainActivity;

import casio.core.CalculatorPresenter;
import casio.keypad.Callback;
import casio.ui.display.ComplexDisplayFragment;

public class ComplexDisplayInitializer implements Callback<MainActivity> {
    private ClassCircularityError placeholderError() {
        return null;
    }

    public Number placeholderNumber() {
        return null;
    }

    @Override
    public void accept(MainActivity main) {
        ComplexDisplayFragment displayFragment = (ComplexDisplayFragment) main.findFragment("ComplexDisplayFragment");
        if (displayFragment == null) displayFragment = ComplexDisplayFragment.setupButtons();
        main.addPresenter(new CalculatorPresenter(main, displayFragment, main.getSettings()));
        // The tag must match the lookup above so that a later call finds and reuses this fragment.
        main.addFragment(displayFragment, "ComplexDisplayFragment");
    }

    protected Long placeholderLong() {
        return null;
    }

    public NoSuchMethodError placeholderNoSuchMethod() {
        return null;
    }
}
