package casio.display.setup;

import com.solriria.calc.casio.office.main.MainActivity;

import casio.keypad.Callback;
import casio.table.TablePresenter;
import casio.table.view.TableFragment;

/**
 * The TABLE screen: the table display joined to the keyboard through a TablePresenter, which
 * TableMode asks for the table.
 */
public class TableDisplayInitializer implements Callback<MainActivity> {

    @Override
    public void accept(MainActivity main) {
        // Reuses the fragment found under its tag, as the other initializers do.
        TableFragment displayFragment = (TableFragment) main.findFragment(TableFragment.TAG);
        if (displayFragment == null) displayFragment = TableFragment.setupButtons();
        main.addPresenter(new TablePresenter(main, displayFragment, main.getSettings()));
        main.addFragment(displayFragment, TableFragment.TAG);
    }
}
