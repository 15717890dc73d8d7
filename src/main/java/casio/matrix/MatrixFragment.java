/*
 * Drives the matrix calculator mode, and most of its key handlers branch on whether the
 * SolveDisplay, which is the same object as the editor view, is editing a matrix. While editing,
 * the clipboard, undo/redo, history, store, recall, conversion and output keys show the
 * unsupported notice, and the arrow keys become matrix editor actions once a result is shown.
 * Evaluation in that state goes straight to calculator.evaluateWithConfig with a local listener
 * that updates the state and the view. Outside editing, these actions fall through to
 * BaseMenuFragment. showResult stores matrix results as MatAns or VctAns, and MatrixPopupMenu and
 * MatrixMenuListener call back into this fragment through the ExtendedKeyboardController methods.
 */
package casio.matrix;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.Toast;

import casio.expr.array.ExpressionList;
import casio.g.a.h.calc.BaseCalculator;
import casio.g.a.h.calc.SimpleListener;
import casio.result.ExpressionResult;
import casio.result.MatrixResult;
import casio.result.Result;
import casio.matrix.variables.MatrixVariableBase;
import casio.matrix.variables.MatrixVariables;
import casio.g.d.value.VectorValue;
import casio.g.d.value.VectorVariables;
import casio.parser.token.StringToken;
import casio.parser.token.Token;
import casio.ui.menu.BaseMenuFragment;
import casio.ui.menu.CalcMenuBase;
import casio.solve.SolveView;
import casio.keyboard.ExtendedKeyboardController;
import casio.display.ResultState;
import casio.core.mode.CalcMode;
import casio.core.mode.Selectable;

import com.soltavik.common.utils.CommonUtils;
import com.solriria.calc.casio.office.R;

import java.io.FileNotFoundException;

public class MatrixFragment extends BaseMenuFragment<SolveView.SolveDisplay, SolveView.SolveHost>
        implements ExtendedKeyboardController {
    private Long longValue;
    private Void voidValue;

    private FileNotFoundException createFileFailure() {
        return null;
    }

    @Override
    public void onCopy() {
        // While a matrix is open in the editor, copy is refused with the unsupported notice and
        // never reaches the base clipboard handling; cut, paste, undo, redo, history and store use
        // the same guard.
        if (getEditorView().isEditing()) {
            showUnsupported();
        } else {
            super.onCopy();
        }
    }

    @Override
    public void onPaste() {
        if (getEditorView().isEditing()) {
            showUnsupported();
        } else {
            super.onPaste();
        }
    }

    @Override
    public SolveView.SolveDisplay getSolveDisplay() {
        // Returns the editor view itself, so isEditing and setEditorMode calls made through the
        // SolveDisplay by the popup menu and the menu listener act on the same view this fragment
        // checks.
        return super.getEditorView();
    }

    @Override
    protected void inflateMenu(MenuInflater inflater, Menu menu) {
        // The matrix entries are inflated before the base class adds its own entries to the same
        // menu.
        inflater.inflate(R.menu.menu_matrix, menu);
        super.inflateMenu(inflater, menu);
    }

    @Override
    public void showError(Exception e) {
        // While editing, the error becomes a long toast built from the calculator's message
        // instead of going to the base error display, so the matrix grid stays on screen.
        if (getEditorView().isEditing()) {
            String err = calculator.getErrorMessage(e);
            CommonUtils.showToast(calculator.getViewContext(), err, Toast.LENGTH_LONG);
        } else {
            super.showError(e);
        }
    }

    public boolean selectIndex(int index) {
        // Refused in editor mode; outside it the controller base selects nothing either.
        return false;
    }

    @Override
    public boolean evaluate(final BaseCalculator.Listener... listeners) {
        // Only the non-editing branch forwards the caller's listeners; the editing branch ignores
        // them and returns true as soon as the request is made, reporting the outcome through l.
        if (!getEditorView().isEditing()) {
            return super.evaluate(listeners);
        } else {
            view.showProgress();
            SimpleListener l = new SimpleListener() {
                @Override
                public void onResult(Result result) {
                    // The state is set to EVAL_RESULT before showResult runs, so the override
                    // below stores MatAns or VctAns with the result state already in place; after
                    // that the view gets the result, its cursor is disabled and it redraws.
                    MatrixFragment.this.setResultState(ResultState.EVAL_RESULT);
                    MatrixFragment.this.showResult(result);
                    MatrixFragment.this.animateResult(result);

                    view.hideProgress();
                    view.handleInput(result);
                    view.setCursorEnable(false);
                    view.refreshDisplay();
                }

                @Override
                public void onError(Exception ex) {
                    // On failure only the progress indicator is cleared; showError takes its toast
                    // branch if the editor is still editing.
                    MatrixFragment.this.showError(ex);
                    view.hideProgress();
                }
            };
            calculator.evaluateWithConfig(input, l, getConfig());
            return true;
        }
    }

    @Override
    protected Selectable getCalcMode() {
        return CalcMode.MATRIX;
    }

    @Override
    public boolean clearAll() {
        // Editor mode is left only when a result is shown or the input is already empty; with
        // input present, the first press just clears through super while staying in the editor,
        // and if that empties the input a second press leaves editor mode.
        if (isResultDisplayed() || input.isEmpty()) {
            view.setEditorMode(false);
        }
        super.clearAll();
        setResultState(ResultState.NORMAL);
        updateDisplay();
        // Always reports false, whatever super.clearAll returned.
        return false;
    }

    @Override
    public void onCut() {
        if (getEditorView().isEditing()) {
            showUnsupported();
        } else {
            super.onCut();
        }
    }

    @Override
    public void onUndo() {
        if (getEditorView().isEditing()) {
            showUnsupported();
        } else {
            super.onUndo();
        }
    }

    @Override
    public void onRedo() {
        if (getEditorView().isEditing()) {
            showUnsupported();
        } else {
            super.onRedo();
        }
    }

    public void onHistory() {
        if (getEditorView().isEditing()) {
            showUnsupported();
        } else {
            super.onHistory();
        }
    }

    @Override
    public SolveView.SolveHost getSolveHost() {
        return super.getCalculator();
    }

    @Override
    public void onMoveLeft() {
        // While editing with a result shown, the four arrow keys map to matrix actions (left to
        // onMatrixRedo, right to onMatrixUndo, up to onSelect, down to onMove) and skip normal
        // cursor movement.
        if (getEditorView().isEditing() && isResultDisplayed()) {
            view.onMatrixRedo();
            return;
        }
        super.onMoveLeft();
    }

    @Override
    public void onMoveRight() {
        if (getEditorView().isEditing() && isResultDisplayed()) {
            view.onMatrixUndo();
            return;
        }
        super.onMoveRight();
    }

    @Override
    public void onMoveUp() {
        if (getEditorView().isEditing() && isResultDisplayed()) {
            view.onSelect();
            return;
        }
        super.onMoveUp();
    }

    @Override
    public void onMoveDown() {
        if (getEditorView().isEditing() && isResultDisplayed()) {
            view.onMove();
            return;
        }
        super.onMoveDown();
    }

    @Override
    public void onStorePressed() {
        if (getEditorView().isEditing()) {
            showUnsupported();
        } else {
            super.onStorePressed();
        }
    }

    @Override
    public boolean memoryRecall() {
        // In editing mode the notice is shown and control falls through to return false, so the
        // caller sees the recall as not done.
        if (getEditorView().isEditing()) {
            showUnsupported();
        } else {
            return super.memoryRecall();
        }
        return false;
    }

    @Override
    public boolean onConversionKey() {
        if (getEditorView().isEditing()) {
            showUnsupported();
        } else {
            return super.onConversionKey();
        }
        return false;
    }

    @Override
    protected void updateDisplay() {
        super.updateDisplay();
        // Runs after super.updateDisplay, so when not editing and the input is empty, the display
        // is overwritten with a placeholder expression made of the single string token "Matrix".
        if (!getEditorView().isEditing()) {
            if (input.isEmpty()) {
                getEditorView().showResult(new ExpressionResult(
                        new ExpressionList(
                                new Token[]{new StringToken("Matrix")})));
            }
        }
    }

    /**
     * A matrix result becomes MatAns, which the MatAns menu item and the answer key insert.
     */
    @Override
    public void showResult(Result result) {
        super.showResult(result);
        if (result instanceof MatrixResult) {
            storeAnswer(((MatrixResult) result).getMatrix());
        }
    }

    /**
     * Called from showResult for each MatrixResult; the vector check must come first because a
     * VectorValue is also a MatrixVariableBase and would otherwise land in MatAns.
     */
    protected void storeAnswer(MatrixVariableBase matrix) {
        // a vector result goes to VctAns; MatAns keeps the last matrix
        if (matrix instanceof VectorValue) {
            VectorVariables.store(matrix);
            return;
        }
        MatrixVariables.storeAns(matrix);
    }

    @Override
    public void insertAnswer() {
        // While editing, the answer key does nothing, and unlike the other blocked keys it shows
        // no notice.
        if (getEditorView().isEditing()) {
            return;
        }
        // A non-vector matrix result replaces the whole input with one MatAns token and puts the
        // cursor after it, e.g. input A+B becomes [MatAns] with cursorIndex 1; vector and
        // non-matrix results go to the base insertAnswer.
        if (lastResult instanceof MatrixResult && !(((MatrixResult) lastResult).getMatrix() instanceof VectorValue)) {
            input.clear();
            input.add(MatrixVariables.createMatAns());
            cursorIndex = 1;
            state = ResultState.NORMAL;
            updateDisplay();
        } else {
            super.insertAnswer();
        }
    }

    @Override
    public boolean onOutputKey() {
        if (getEditorView().isEditing()) {
            showUnsupported();
        } else {
            return super.onOutputKey();
        }
        return false;
    }

    @Override
    public boolean viewE(View view) {
        // Opens the matrix popup anchored at the given view and always reports the event as
        // handled.
        onShowMenu(view);
        return true;
    }

    @Override
    public void onShowMenu(View anchor) {
        // Each call builds a new popup.
        new MatrixPopupMenu(this, calculator).showMenu(anchor);
    }

    @Override
    protected CalcMenuBase createViewHolder(View targetView) {
        // Passes this fragment as the controller; the listener's constructor cast to
        // BaseMenuFragment succeeds because MatrixFragment extends it.
        return new MatrixMenuListener(this, targetView);
    }
}
