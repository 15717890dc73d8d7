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
import casio.matrix.variables.MatrixVariables;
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

/**
 * Matrix mode screen. While the display is in editor mode, most expression actions are refused
 * through showUnsupportedAction, and those that return a value return false.
 */
public class MatrixFragment extends BaseMenuFragment<SolveView.SolveDisplay, SolveView.SolveHost>
        implements ExtendedKeyboardController {
    private Long longValue;
    private Void voidValue;

    private FileNotFoundException createFileFailure() {
        return null;
    }

    @Override
    public boolean onCopy() {
        if (getDisplayComponent().isEditorMode()) {
            showUnsupportedAction();
        } else {
            return super.onCopy();
        }
        return false;
    }

    @Override
    public void onPaste() {
        if (getDisplayComponent().isEditorMode()) {
            showUnsupportedAction();
        } else {
            super.onPaste();
        }
    }

    @Override
    public SolveView.SolveDisplay getDisplay() {
        return super.getDisplayComponent();
    }

    @Override
    protected void inflateMenu(MenuInflater inflater, Menu menu) {
        inflater.inflate(R.menu.menu_matrix, menu);
        super.inflateMenu(inflater, menu);
    }

    @Override
    public void showError(Exception e) {
        // In editor mode the error appears as a long toast instead of going through the usual
        // display path.
        if (getDisplayComponent().isEditorMode()) {
            String err = calculatorView.getErrorMessage(e);
            CommonUtils.showToast(calculatorView.getViewContext(), err, Toast.LENGTH_LONG);
        } else {
            super.showError(e);
        }
    }

    @Override
    public boolean selectIndex(int index) {
        if (getDisplayComponent().isEditorMode()) {
            return false;
        } else {
            return super.selectIndex(index);
        }
    }

    @Override
    public boolean evaluate(final BaseCalculator.Listener... listeners) {
        if (!getDisplayComponent().isEditorMode()) {
            return super.evaluate(listeners);
        } else {
            showProgress();
            SimpleListener l = new SimpleListener() {
                @Override
                public void onResult(Result result) {
                    // The result state is set before the answer is stored and shown. The display
                    // is then made non-editable.
                    MatrixFragment.this.setResultState(ResultState.EVAL_RESULT);
                    MatrixFragment.this.updateAnswer(result);
                    MatrixFragment.this.displayResult(result);

                    display.hideProgress();
                    display.setResult(result);
                    display.setEditable(false);
                    display.refresh();
                }

                @Override
                public void onError(Exception ex) {
                    // On failure only the progress indicator is hidden. The result state and
                    // editability are left as they were.
                    MatrixFragment.this.showError(ex);
                    display.hideProgress();
                }
            };
            calculatorView.calculate(expression, l, getCalculationOptions());
            return true;
        }
    }

    @Override
    protected Selectable getMode() {
        return CalcMode.MATRIX;
    }

    @Override
    public boolean onClearAll() {
        // Editor mode is left only when a result is showing or the expression is empty. A clear
        // with typed input keeps the editor open. Always returns false.
        if (isResultDisplayed() || expression.isEmpty()) {
            display.setEditorMode(false);
        }
        super.onClearAll();
        setResultState(ResultState.NORMAL);
        updateDisplay();
        return false;
    }

    @Override
    public void onCut() {
        if (getDisplayComponent().isEditorMode()) {
            showUnsupportedAction();
        } else {
            super.onCut();
        }
    }

    @Override
    public boolean onUndo() {
        if (getDisplayComponent().isEditorMode()) {
            showUnsupportedAction();
        } else {
            return super.onUndo();
        }
        return false;
    }

    @Override
    public boolean onRedo() {
        if (getDisplayComponent().isEditorMode()) {
            showUnsupportedAction();
        } else {
            return super.onRedo();
        }
        return false;
    }

    @Override
    public void onHistory() {
        if (getDisplayComponent().isEditorMode()) {
            showUnsupportedAction();
        } else {
            super.onHistory();
        }
    }

    @Override
    public SolveView.SolveHost getHost() {
        return super.getHostComponent();
    }

    @Override
    public boolean onMoveLeft() {
        // While the editor shows a result, the arrows move within the display instead of going to
        // the default handling. The same rule holds for the other three directions.
        if (getDisplayComponent().isEditorMode() && isResultDisplayed()) {
            display.moveLeft();
            return true;
        }
        return super.onMoveLeft();
    }

    @Override
    public boolean onMoveRight() {
        if (getDisplayComponent().isEditorMode() && isResultDisplayed()) {
            display.moveRight();
            return true;
        }
        return super.onMoveRight();
    }

    @Override
    public boolean onMoveUp() {
        if (getDisplayComponent().isEditorMode() && isResultDisplayed()) {
            display.moveUp();
            return true;
        }
        return super.onMoveUp();
    }

    @Override
    public boolean onMoveDown() {
        if (getDisplayComponent().isEditorMode() && isResultDisplayed()) {
            display.moveDown();
            return true;
        }
        return super.onMoveDown();
    }

    @Override
    public boolean onStore() {
        if (getDisplayComponent().isEditorMode()) {
            showUnsupportedAction();
        } else {
            return super.onStore();
        }
        return false;
    }

    @Override
    public boolean onRecall() {
        if (getDisplayComponent().isEditorMode()) {
            showUnsupportedAction();
        } else {
            return super.onRecall();
        }
        return false;
    }

    @Override
    public boolean onConvert() {
        if (getDisplayComponent().isEditorMode()) {
            showUnsupportedAction();
        } else {
            return super.onConvert();
        }
        return false;
    }

    @Override
    protected void updateDisplay() {
        super.updateDisplay();
        // Outside editor mode an empty input shows the placeholder text "Matrix".
        if (!getDisplayComponent().isEditorMode()) {
            if (getInput().isEmpty()) {
                getDisplayComponent().setResult(new ExpressionResult(
                        new ExpressionList(
                                new Token[]{new StringToken("Matrix")})));
            }
        }
    }

    @Override
    protected void insertAnswer() {
        if (getDisplayComponent().isEditorMode()) {
            return;
        }
        // A matrix answer replaces the whole expression with the single answer token, so index 1
        // puts the cursor right after it.
        if (lastResult instanceof MatrixResult) {
            expression.clear();
            expression.add(MatrixVariables.createMatAns());
            display.setCursorIndex(1);
        } else {
            super.insertAnswer();
        }
    }

    @Override
    public boolean onFormatResult() {
        if (getDisplayComponent().isEditorMode()) {
            showUnsupportedAction();
        } else {
            return super.onFormatResult();
        }
        return false;
    }

    @Override
    public boolean onShowMenu(View anchor) {
        // Each call builds a new popup. Always returns false.
        new MatrixPopupMenu(this, calculatorView).showMenu(anchor);
        return false;
    }

    @Override
    protected CalcMenuBase createMenuListener(View targetView) {
        return new MatrixMenuListener(this, targetView);
    }

    @Override
    protected boolean handleKeyClick(View view) {
        // The clear key is not passed on while the editor shows a result. It returns false without
        // reaching the default handling.
        if (view.getId() == R.id.btn_clear) {
            if (getDisplayComponent().isEditorMode() && isResultDisplayed()) {
                return false;
            }
        }
        return super.handleKeyClick(view);
    }
}
