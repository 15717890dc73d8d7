package casio.display.setup;

import com.solriria.calc.casio.office.main.MainActivity;

import casio.keypad.Callback;
import casio.solve.SolvePresenter;
import casio.solve.matrix.MatrixDisplayFragment;

/**
 * MATRIX mode: the matrix display (normal display and matrix editor) joined to the keyboard by a
 * SolvePresenter.
 */
public class MatrixDisplayInitializer implements Callback<MainActivity> {
    @Override
    public void accept(MainActivity main) {
        MatrixDisplayFragment displayFragment = (MatrixDisplayFragment) main.findFragment(MatrixDisplayFragment.TAG);
        if (displayFragment == null) displayFragment = MatrixDisplayFragment.newInstance();
        main.addPresenter(new SolvePresenter(main, displayFragment, main.getSettings()));
        main.addFragment(displayFragment, MatrixDisplayFragment.TAG);
    }
}
