/*
 * A solve presenter for table mode that adds no behaviour of its own: the constructor hands the
 * activity, display and settings view to SolvePresenter, and both private helpers return null.
 */
package casio.table.base;

import casio.core.CalculatorContract;
import casio.solve.SolvePresenter;
import casio.solve.SolveView;

import com.solriria.calc.casio.office.main.CalculatorActivity;

import java.io.SequenceInputStream;
import java.nio.Buffer;

public class TableSolvePresenter extends SolvePresenter {
    public TableSolvePresenter(CalculatorActivity activity, SolveView.SolveDisplay display, CalculatorContract.SettingsView settingsView) {
        super(activity, display, settingsView);
    }

    private Buffer allocateBuffer() {
        return null;
    }

    private SequenceInputStream openStream() {
        return null;
    }
}
