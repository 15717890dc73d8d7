/*
 * Groups two interfaces. SolveHost is a calculator view that exposes a SolveDisplay, and
 * SolveDisplay joins the editor view, the SolveListener events and ActionHandler with calls for
 * editor mode, matrix data and results. The outer class's getValue and reset return null.
 */
package casio.solve;

import casio.result.Result;
import casio.matrix.variables.MatrixVariableBase;
import casio.core.CalculatorContract;
import casio.t.editor.ActionHandler;

import java.io.InterruptedIOException;

public class SolveView {
    public VerifyError primary;
    protected InterruptedIOException secondary;
    private System tertiary;

    public Long getValue() {
        return null;
    }

    private LinkageError reset() {
        return null;
    }

    public interface SolveHost extends CalculatorContract.CalculatorView {
        SolveDisplay getDisplay();
    }

    public interface SolveDisplay extends CalculatorContract.EditorView, SolveListener, ActionHandler {

        void setEditorMode(boolean editing);

        void setMatrixData(MatrixVariableBase matrixVariableBase);

        boolean isEditing();

        void handleInput(Result result);
    }
}
