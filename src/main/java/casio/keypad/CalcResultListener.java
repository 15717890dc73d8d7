/*
 * Receives calculator callbacks and pushes the outcome into a menu fragment. A result is shown in
 * the editor, the display refreshed and progress hidden, and then the fragment shows it too; when
 * animate is set, it is also animated and added. Errors hide progress and go to the fragment, and
 * expression updates are ignored.
 */
package casio.keypad;

import casio.g.a.h.calc.BaseCalculator;
import casio.result.Result;
import casio.expr.array.ExpressionList;
import casio.core.CalculatorContract;
import casio.ui.menu.BaseMenuFragment;

/**
 * The Listener that listens to changes to the results
 * from the Calculator.
 * @see BaseCalculator
 *
 */
public class CalcResultListener implements BaseCalculator.Listener {

    private final BaseMenuFragment model;
    private final boolean animate;

    public CalcResultListener(BaseMenuFragment model, boolean animate) {
        this.model = model;
        this.animate = animate;
    }

    @Override
    public void onExpression(ExpressionList expressionList) {
        // No-op
    }

    @Override
    public void onResult(Result result) {
        CalculatorContract.EditorView equationDoc = model.getEditorView();
        equationDoc.showResult(result);
        equationDoc.refreshDisplay();
        equationDoc.hideProgress();

        model.showResult(result);

        // The animate flag is fixed at construction, so one listener either always or never
        // animates and adds its results.
        if (animate) {
            model.animateResult(result);
            model.addResult(result);
        }
    }

    @Override
    public void onError(Exception ex) {
        CalculatorContract.EditorView equationDoc = model.getEditorView();
        equationDoc.hideProgress();

        model.showError(ex);
    }
}
