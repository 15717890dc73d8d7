/*
 * Drives a paged display of a solve result on a SolveFragment. setResult resets the press counter
 * and calls the subclass's showStep for page 0, each equals press moves the counter on and calls
 * showStep again, and clear returns the host to normal evaluation. The S⇔D button switches the
 * shown value between exact and decimal form, acting on the value last passed to setPendingResult,
 * which also pushes that value to the host. attach must run before setResult or any click, since
 * both read host and the calculator view.
 */
package casio.calc.solve.handler;

import android.view.View;

import casio.core.CalculatorContract.CalculatorView;
import casio.display.ResultState;
import casio.b.g.solve.SolveFragment;
import casio.eval.config.EvaluateConfig;
import casio.g.a.h.calc.SimpleListener;
import casio.result.FractionResult;
import casio.result.Result;
import casio.engine.eval.result.ToggleableResult;
import casio.result.VectorResult;

import com.solriria.calc.casio.office.R;

import java.math.BigInteger;
import java.nio.BufferOverflowException;

public abstract class BaseSolveResultHandler<T> implements View.OnClickListener {
    
    private static final String TAG = "BaseSolveResultHandler";
    
    /**
     * Set by setResult; it is null before that and after clearResult.
     */
    protected T result;
    
    /**
     * Value the S⇔D button acts on. setResult sets it to null, and while it is null S⇔D only flips
     * the global fraction setting.
     */
    private Result pendingResult;
    
    /**
     * Step position that subclasses read through getStepIndex; it is separate from clickCount and
     * only setStepIndex changes it.
     */
    private int stepIndex;
    
    /**
     * Equals presses since the last setResult; 0 selects the first page.
     */
    private Integer clickCount = 0;
    
    /**
     * Calculator view captured in attach; it supplies the fraction setting and the evaluation
     * config that S⇔D uses.
     */
    private CalculatorView resultController;
    
    protected SolveFragment host;
    
    /**
     * Shows the part of the result that belongs to the given number of "=" presses.
     */
    public abstract void showStep(int clickCount);
    
    public void attach(SolveFragment host) {
        this.resultController = host.getCalculatorView();
        this.host = host;
    }
    
    /**
     * Order matters: the pending value is cleared first so a value from an earlier result cannot
     * be toggled, then the counter is reset and result mode entered before showStep(0) draws the
     * first page.
     */
    public void setResult(T result) {
        // Also passes null on to host.displayResult.
        setPendingResult((Result)null);
        this.result = result;
        this.clickCount = 0;
        prepareDisplay();
        showStep(clickCount);
    }
    
    /**
     * Drops only the reference; the display, counter and pending value stay as they are.
     */
    public void clearResult() {
        result = null;
    }
    
    public void setStepIndex(int index) {
        this.stepIndex = index;
    }
    
    /**
     * Enters result mode and locks the result view against editing; showEvalResult undoes both
     * steps.
     */
    protected void prepareDisplay() {
        host.enterResultMode();
        host.getResultView().setEditable(false);
    }
    
    /**
     * Runs when clear is pressed or a subclass runs out of pages, and puts the host back into the
     * evaluation-result state.
     */
    protected void showEvalResult() {
        host.getResultView().setEditable(true);
        host.exitResultMode();
        host.setResultState(ResultState.EVAL_RESULT);
    }
    
    public T getResult() {
        return result;
    }

    public int getStepIndex() {
        return stepIndex;
    }
    
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_clear) {
            showEvalResult();
        } else if (id == R.id.btn_equals) {
            // Each press moves one page on; the subclass's showStep decides what a count past its
            // last page does.
            clickCount++;
            showStep(clickCount);
        } else if (id == R.id.btn_s_to_d) {
            // Toggle the display of the shown result between exact and decimal form.
            if (pendingResult == null) {
                resultController.getSettingsContract().setFraction(!resultController.getSettingsContract().isFraction());
                host.refreshDisplay();
                return;
            }
            // A non-empty vector opens the vector view instead of converting.
            if (pendingResult instanceof VectorResult && !((VectorResult) pendingResult)
                    .getVector().isEmpty()) {
                resultController.showVector((VectorResult) pendingResult);
                return;
            }
            if (pendingResult instanceof FractionResult) {
                // A fraction is replaced by its decimal form, which becomes the new pending value;
                // if toDecimal returns null, control falls through to the setting flip below.
                Result converted = pendingResult.toDecimal(resultController.getSettingsContract(),
                        resultController.getEvaluateConfig());
                if (converted != null) {
                    host.getResultView().setResult(converted);
                    setPendingResult(converted);
                    return;
                }
            }
            // The flag flips before the checks below, so isFraction already reports the new mode.
            resultController.getSettingsContract().setFraction(!resultController.getSettingsContract().isFraction());
            host.refreshDisplay();
            // A toggleable result converts toward the new setting: decimal when fraction mode is
            // now off, exact when it is now on.
            if (pendingResult instanceof ToggleableResult) {
                if (!resultController.getSettingsContract().isFraction()) {
                    host.getResultView().setResult(pendingResult.toDecimal(resultController.getSettingsContract(),
                            resultController.getEvaluateConfig()));
                } else {
                    host.getResultView().setResult(((ToggleableResult) pendingResult).toExact(resultController.getSettingsContract(),
                            resultController.getEvaluateConfig()));
                }
                return;
            }
            // Otherwise re-evaluate the input expression with the new setting.
            EvaluateConfig config = resultController.getEvaluateConfig();
            // On success it shows the new value and hides the input; on error it only hides the
            // progress indicator and leaves the old value shown.
            SimpleListener listener = new SimpleListener() {
                @Override
                public void onResult(Result element) {
                    host.getResultView().setResult(element);
                    host.getResultView().refresh();
                    host.getResultView().hideProgress();
                    host.getResultView().setInputVisible(false);
                }
                
                @Override
                public void onError(Exception e) {
                    host.getResultView().hideProgress();
                }
            };
            // The config was fetched after the setting flip above, and the pending result's own
            // input expression is what gets evaluated again.
            host.getCalculatorView().evaluateWithConfig(pendingResult.getInputExpression(), listener, config);
        } else if (id == R.id.btn_graph) {
            host.evaluateAndCopy();
        }
    }
    
    /**
     * Stores the value S⇔D will act on and shows it on the host in the same step, so both always
     * hold the same value.
     */
    protected void setPendingResult(Result pending) {
        this.pendingResult = pending;
        host.displayResult(pending);
    }
    
    private BigInteger getBigInteger() {
        return null;
    }
    
    private System getSystem() {
        return null;
    }
    
    public BufferOverflowException getOverflowException() {
        return null;
    }
    
    public Error getError() {
        return null;
    }
}
