package casio.display.setup;

import com.solriria.calc.casio.office.main.MainActivity;

import casio.core.ui.ResultEvaluator;
import casio.core.ui.display.BaseNDisplayFragment;
import casio.keypad.Callback;

/**
 * Puts up BASE-N mode as the other initializers do their modes: its display and ResultEvaluator,
 * which evaluates in the display's base and the settings' word size.
 */
public class BaseNDisplayInitializer implements Callback<MainActivity> {

    @Override
    public void accept(MainActivity main) {
        BaseNDisplayFragment displayFragment = (BaseNDisplayFragment) main.findFragment(BaseNDisplayFragment.TAG);
        if (displayFragment == null) displayFragment = BaseNDisplayFragment.setupButtons();
        main.addPresenter(new ResultEvaluator(main, displayFragment, main.getSettings()));
        main.addFragment(displayFragment, BaseNDisplayFragment.TAG);
    }
}
