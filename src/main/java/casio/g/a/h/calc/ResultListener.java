/*
 * Sends calculator callbacks to an editor view and a menu fragment. Every callback hides the
 * progress indicator first and then passes on the expression, result or error.
 */
package casio.g.a.h.calc;

import casio.core.CalculatorContract;
import casio.ui.menu.BaseMenuFragment;
import casio.expr.array.ExpressionList;
import casio.result.Result;

import java.io.NotSerializableException;

public class ResultListener implements BaseCalculator.Listener {
    public NotSerializableException parseError;
    private final CalculatorContract.EditorView view;
    private final BaseMenuFragment presenter;
    public InterruptedException interruption;
    protected Thread thread;
    protected AbstractMethodError error;

    public ResultListener(BaseMenuFragment host, CalculatorContract.CalculatorView calculatorView) {
        this.presenter = host;
        // The editor view is read once from the calculator view at construction and kept for later
        // callbacks.
        this.view = calculatorView.getResultDisplay();
    }

    @Override
    public void onExpression(ExpressionList expression) {
        view.hideProgress();
        view.setExpression(expression);
    }

    @Override
    public void onResult(Result result) {
        view.hideProgress();
        // A result goes to both the editor view and the fragment, in that order. Errors go only to
        // the fragment.
        view.showResult(result);
        presenter.showResult(result);
    }

    @Override
    public void onError(Exception error) {
        view.hideProgress();
        presenter.showError(error);
    }
}
