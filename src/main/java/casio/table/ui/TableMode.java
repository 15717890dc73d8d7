/*
 * Runs table mode as a five-step prompt: f(x), g(x) (skipped when the setting is off), start, end
 * and step. The step field drives everything: stepExpression picks the prompt, evaluate checks
 * each entry through the calculator, and its listener reports the edited cell to the view and
 * calls advanceStep. Once step passes 4, advanceStep calls evaluate again, which requests the
 * whole table and, on success, shows it, sets state to EVAL_RESULT and resets step to 0. While a
 * table is shown only the clear key works; clearing an empty input restarts at f(x).
 */
package casio.table.ui;

import android.view.View;

import casio.display.ResultState;
import casio.ui.menu.BaseMenuFragment;
import casio.core.mode.CalcMode;
import casio.core.mode.Selectable;
import casio.table.TableContracts.TableEventListener;
import casio.table.TableContracts.TableView;
import casio.table.model.TableCallback;
import casio.table.model.TableResult;
import casio.g.a.h.calc.BaseCalculator;
import casio.eval.config.EvaluateConfig;
import casio.result.Result;
import casio.g.d.token.DecimalNumber;
import casio.parser.token.StringToken;
import casio.parser.token.Token;
import casio.expr.array.ExpressionList;

import com.solriria.calc.casio.office.R;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InterruptedIOException;

public class TableMode extends BaseMenuFragment<TableView, TableEventListener> {

    private static final String listenerTag = "TableListener";
    /**
     * Index of the prompt being entered, 0 to 4 as in TableInputIndex; 5 means all inputs are in
     * and the table is due; -1 only briefly inside clearAll.
     */
    private int step = 0;

    /**
     * Moves to the next prompt and loads its saved text. Example with g(x) off: from step 0 it
     * goes to 1, then skips to 2 and shows Start?.
     */
    private void advanceStep() {
        step += 1;
        // skip the g(x) step when it is disabled
        if(!getSettings().isTableUseGx() && step == 1) step += 1;

        // Null once step is past 4, so no prompt is shown before the table request.
        if(stepExpression() != null) {
            view.showSecondary(stepExpression());
        }
        view.updateHistory(new ExpressionList());
        // Loads any text already stored for this step: the first key typed replaces it, the
        // arrows edit it.
        setExpression(view.getTableInput().getExpression(step));
        state = ResultState.SET_VALUE;
        view.setExpression(input);
        view.setCursorIndex(input.size());
        view.setCursorIndex(input.size());
        view.refreshDisplay();

        // all inputs entered: compute the table
        if(step > 4) {
            // With no listeners, this call takes evaluate's table branch, because step is now 5.
            evaluate(new BaseCalculator.Listener[0]);
        }
    }

    protected CalcMode getCalcMode() {
        return CalcMode.TABLE;
    }

    @Override
    public boolean evaluate(final BaseCalculator.Listener... listeners) {
        if(step > 4) {
            final TableCallback callback = new TableCallback() {
                @Override
                public void onResult(TableResult result) {
                    ((TableView)view).hideProgress();
                    ((TableView)view).showResult(result);

                    // Resets to the f(x) index so a later restart begins at the first prompt.
                    step = 0;
                    state = ResultState.EVAL_RESULT;
                }

                @Override
                public void onError(Exception error) {
                    // step stays above 4 here, so a later evaluate call retries the whole table
                    // rather than an input.
                    showError(error);
                    ((TableView)view).hideProgress();
                }
            };

            view.showProgress();

            calculator.requestTable(callback);
            return true;
        } else {
            // Entry branch: checks the text typed for the current step.
            final BaseCalculator.Listener listener = new BaseCalculator.Listener() {
                @Override
                public void onExpression(ExpressionList replacement) {
                    ((TableView) view).onCellEdited(step, input.copy(), replacement.copy());
                    input.clear();
                    ((TableView)view).hideProgress();
                    // resetDisplay still shows the old step's prompt; advanceStep then replaces it
                    // with the next one.
                    resetDisplay();
                    advanceStep();
                }

                @Override
                public void onResult(Result result) {
                    // A numeric result is handled like an expression: its input expression becomes
                    // the cell and the step advances.
                    onExpression(result.getInputExpression());
                }

                @Override
                public void onError(Exception error) {
                    // The step does not advance, so the same prompt stays up for the entry to be
                    // corrected.
                    showError(error);
                    ((TableView)view).hideProgress();
                }
            };

            switch (step) {
                case 0:
                case 1:
                    // An empty f(x) or g(x) becomes the constant 0 before evaluation.
                    if(input.size() == 0) {
                        setExpression(new ExpressionList(new Token[] {
                            new DecimalNumber(Integer.valueOf(0))
                        }));
                    }
                    // f(x) and g(x) are evaluated with x declared as a variable; the start, end
                    // and step entries below use the plain evaluation.
                    EvaluateConfig config = getConfig().withVariables("x");
                    calculator.evaluateWithConfig(input, listener, config);
                    break;
                default:
                    // Only this path shows progress, though the listener hides it on every path.
                    view.showProgress();
                    calculator.evaluateExpression(input, listener);
            }
        }
        return true;
    }

    /**
     * Prompt shown above the entry for the current step; null for any step outside 0 to 4.
     */
    private ExpressionList stepExpression() {
        switch (step) {
            case 0:
                return new ExpressionList(new Token[] {
                        new StringToken("f(x)=")
                });
            case 1:
                return new ExpressionList(new Token[] {
                        new StringToken("g(x)=")
                });
            case 2:
                return new ExpressionList(new Token[] {
                        new StringToken("Start?")
                });
            case 3:
                return new ExpressionList(new Token[] {
                        new StringToken("End?")
                });
            case 4:
                return new ExpressionList(new Token[] {
                        new StringToken("Step?")
                });
            default:
                return null;
        }
    }

    protected Selectable getCurrentMode() {
        return getCalcMode();
    }

    protected FileNotFoundException lastError() { return null; }

    /**
     * Solve, calc, recall and store are not offered in table mode; each of them shows the
     * unsupported message.
     */
    @Override
    public boolean onSolvePressed() {
        showUnsupported();
        return false;
    }

    @Override
    public void onCalcPressed() {
        showUnsupported();
    }

    @Override
    public boolean memoryRecall() {
        showUnsupported();
        return false;
    }

    @Override
    public boolean onOutputKey() {
        // Flips the fraction display setting and redraws; returns false like the other overridden
        // keys.
        getSettings().setFraction(!getSettings().isFraction());
        refreshDisplay();
        return false;
    }

    @Override
    public void onStorePressed() {
        showUnsupported();
    }

    @Override
    protected void resetDisplay() {
        // Redraws the current step's prompt after super's reset.
        super.resetDisplay();
        if(stepExpression() != null) {
            view.showSecondary(stepExpression());
        }
    }

    @Override
    public boolean clearAll() {
        // Clear on an empty input restarts the whole entry: -1 plus one gives step 0, the f(x)
        // prompt, whose old value advanceStep loads as SET_VALUE.
        if(input.size() == 0) {
            step = -1;
            advanceStep();

            view.setVisibilities(true, false);
            return true;
        }
        return super.clearAll();
    }

    @Override
    public boolean viewB(View button) {

        // while a table is shown only the clear key is handled
        if(state == ResultState.EVAL_RESULT) {
            // && makes clearAll run only for the clear key; any other key returns false without
            // acting.
            return button.getId() == R.id.btn_clear && clearAll();
        }

        // The key's action returns false also when it acted, so that is no sign of an
        // unsupported key; super runs it and ends SHIFT and ALPHA after it.
        super.viewB(button);

        return false;
    }

    /**
     * Map indices used by TableInput's named accessors; they also equal the step value of each
     * prompt.
     */
    public static class TableInputIndex {
        public static final int FX_INDEX = 0;
        public static final int GX_INDEX = 1;
        public static final int START_INDEX = 2;
        public static final int END_INDEX = 3;
        public static final int STEP_INDEX = 4;

        protected InterruptedIOException ioError;
        private NoClassDefFoundError classError;
        private FileInputStream inputStream;
    }
}
