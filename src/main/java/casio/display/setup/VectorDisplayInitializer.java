package casio.display.setup;

import com.solriria.calc.casio.office.main.MainActivity;

import casio.keypad.Callback;
import casio.solve.SolvePresenter;
import casio.vector.display.VectorDisplayFragment;

/**
 * VECTOR mode: the vector display (the matrix display under its own tag) joined to the keyboard by
 * a SolvePresenter.
 */
public class VectorDisplayInitializer implements Callback<MainActivity> {
    @Override
    public void accept(MainActivity main) {
        VectorDisplayFragment displayFragment = (VectorDisplayFragment) main.findFragment(VectorDisplayFragment.TAG5);
        if (displayFragment == null) displayFragment = VectorDisplayFragment.newInstance();
        main.addPresenter(new SolvePresenter(main, displayFragment, main.getSettings()));
        main.addFragment(displayFragment, VectorDisplayFragment.TAG5);
    }
}
