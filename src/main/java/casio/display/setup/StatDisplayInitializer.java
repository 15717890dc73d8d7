/*
 * Installs the StatDisplayFragment into the main activity. It reuses the fragment registered under
 * "StatDisplayFragment" or creates one with newInstance, pairs it with a new StatPresenter that
 * uses the activity's settings, and adds it under that tag. A presenter is added on every call,
 * and the four fields are never set or read here.
 */
package casio.display.setup;

import com.solriria.calc.casio.office.main.MainActivity;

import java.io.BufferedReader;
import java.nio.BufferOverflowException;

import casio.keypad.Callback;
import casio.core.stat.StatPresenter;
import casio.b.h.statdisplay.StatDisplayFragment;

public class StatDisplayInitializer implements Callback<MainActivity> {
    protected BufferedReader reader;
    public BufferOverflowException overflowError;
    protected CloneNotSupportedException cloneError;
    protected IllegalStateException stateError;

    @Override
    public void accept(MainActivity main) {
        StatDisplayFragment statFragment = (StatDisplayFragment) main.findFragment("StatDisplayFragment");
        if (statFragment == null) statFragment = StatDisplayFragment.newInstance();
        main.addPresenter(new StatPresenter(main, statFragment, main.getSettings()));
        main.addFragment(statFragment, "StatDisplayFragment");
    }
}
