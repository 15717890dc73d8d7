package casio.display.setup;

import com.solriria.calc.casio.office.main.MainActivity;

import casio.b.g.matrix.MatrixDisplayFragment;
import casio.core.mode.SolvableMode;
import casio.core.solver.SolverPresenter;
import casio.keypad.Callback;

/**
 * Equation, system and inequality modes: the coefficient grid of the mode joined to the keyboard
 * by a SolverPresenter.
 */
public class SolveDisplayInitializer implements Callback<MainActivity> {
    private final SolvableMode mode;

    public SolveDisplayInitializer(SolvableMode mode) {
        this.mode = mode;
    }

    @Override
    public void accept(MainActivity main) {
        MatrixDisplayFragment displayFragment = MatrixDisplayFragment.newInstance(mode);
        main.addPresenter(new SolverPresenter(main, displayFragment, main.getSettings()));
        main.addFragment(displayFragment, "ParamsDisplayFragment");
    }
}
