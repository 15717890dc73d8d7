/*
 * Installs the ComputeDisplayFragment into the main activity. It reuses the fragment found under
 * the tag "ComputeDisplayFragment" or creates one with newInstance, binds a new
 * CalculatorPresenter to it with the activity's settings, and adds it under the same tag.
 */
package casio.display.setup;

import com.solriria.calc.casio.office.main.MainActivity;

import java.io.InterruptedIOException;

import casio.core.CalculatorPresenter;
import casio.keypad.Callback;
import casio.ui.display.ComputeDisplayFragment;

public class ComputeDisplayInitializer implements Callback<MainActivity> {
    /**
     * Returns null regardless of any state.
     */
    protected InterruptedIOException placeholderInterrupted() {
        return null;
    }

    @Override
    public void accept(MainActivity main) {
        ComputeDisplayFragment displayFragment = (ComputeDisplayFragment) main.findFragment("ComputeDisplayFragment");
        if (displayFragment == null) displayFragment = ComputeDisplayFragment.newInstance();
        main.addPresenter(new CalculatorPresenter(main, displayFragment, main.getSettings()));
        main.addFragment(displayFragment, "ComputeDisplayFragment");
    }
}
