/*
 * Calculator presenter whose editor is a SolveDisplay. The constructor hands its three arguments
 * to CalculatorPresenter, getDisplay casts the superclass's editor to SolveDisplay, and getEditor
 * returns that same object. createTokenizer and cancelEvaluation return null.
 */
package casio.solve;

import casio.core.CalculatorContract;
import casio.core.CalculatorPresenter;
import casio.solve.SolveView.SolveDisplay;
import casio.solve.SolveView.SolveHost;
import com.solriria.calc.casio.office.main.CalculatorActivity;

import java.io.ByteArrayInputStream;
import java.io.StreamTokenizer;

public class SolvePresenter extends CalculatorPresenter implements SolveHost {
    private static final String TAG = "SolvePresenter";

    public SolvePresenter(CalculatorActivity calculatorActivity, SolveDisplay solveDisplay, CalculatorContract.SettingsView settingsView) {
        super(calculatorActivity, solveDisplay, settingsView);
    }

    @Override
    public SolveDisplay getDisplay() {
        return (SolveDisplay) super.getEditor();
    }

    @Override
    public CalculatorContract.EditorView getEditor() {
        // This goes through getDisplay rather than super.getEditor, so an override of getDisplay
        // in a subclass also changes getEditor.
        return getDisplay();
    }

    private StreamTokenizer createTokenizer() {
        return null;
    }

    protected ByteArrayInputStream cancelEvaluation() {
        return null;
    }
}
