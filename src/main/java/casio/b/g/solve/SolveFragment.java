/*
 * Presenter for the solve modes that decides what the keys do on the coefficient grid. While the
 * grid is being navigated, = solves the whole problem through the calculator method that matches
 * the mode and its degree or unknown count. That result goes to the BaseSolveResultHandler with
 * state SOLVE_RESULT. While a cell is being edited, = evaluates just that cell and writes it into
 * the grid through the view's showResult. The state field and the input buffer together decide
 * between navigating and editing. Several keys, such as percent, memory and fractions, only report
 * that they are unsupported.
 */
package casio.b.g.solve;

import android.view.View;

import casio.core.CalculatorContract;
import casio.display.ResultState;
import casio.core.mode.EquationMode;
import casio.core.mode.InequalityMode;
import casio.core.mode.Selectable;
import casio.core.mode.SolvableMode;
import casio.core.mode.SystemMode;
import casio.core.solver.ResultCallback;
import casio.core.solver.SolverHost;
import casio.calc.solve.result.CubicResult;
import casio.calc.solve.result.LinearResult;
import casio.calc.solve.result.QuadraticResult;
import casio.calc.solve.result.QuarticResult;
import casio.calc.solve.result.RootCollection;
import casio.calc.solve.handler.BaseSolveResultHandler;
import casio.core.equation.solver.PolynomialTask;
import casio.ui.menu.BaseMenuFragment;
import casio.g.a.h.calc.BaseCalculator;
import casio.g.a.h.calc.SimpleListener;
import casio.eval.config.CalculateType;
import casio.eval.config.EvaluateConfig;
import casio.eval.config.ResultFormat;
import casio.result.Result;
import casio.g.d.symbol.Variables;

public class SolveFragment extends BaseMenuFragment<SolverHost.SolverView, SolverHost.SolverCallbacks> {

    private final SolvableMode problem;
    private BaseSolveResultHandler solver;

    public SolveFragment(SolvableMode problem) {
        this.problem = problem;
    }

    /**
     * Hides progress, replaces the handler's previous result and enters SOLVE_RESULT, which makes
     * viewB send clicks to the handler.
     */
    private <A> void runSolver(A result, BaseSolveResultHandler<A> resultHandler) {
        view.hideProgress();
        resultHandler.clearResult();
        resultHandler.setResult(result);
        setResultState(ResultState.SOLVE_RESULT);
    }

    /**
     * Returning to NORMAL after a failed solve stops viewB from routing clicks to the result
     * handler.
     */
    private void handleFailure(Exception e) {
        showError(e);
        setResultState(ResultState.NORMAL);
        view.hideProgress();
    }

    /**
     * The coefficient grid is being navigated, not a cell edited: nothing is typed, or the typed
     * cell has already been evaluated.
     */
    protected boolean isNavigating() {
        return input.isEmpty() || state == ResultState.EVAL_RESULT;
    }

    // Read on attach, while the previous mode's presenter may still be bound to the keyboard.
    public CalculatorContract.CalculatorView getCalculatorView() {
        return calculator;
    }

    public SolverHost.SolverView getResultView() {
        return view;
    }

    /**
     * The steps of a result show on the output line in place of the grid.
     */
    public void enterResultMode() {
        view.setBusy(false);
    }

    public void exitResultMode() {
        view.setBusy(true);
    }

    /**
     * Only remembers the result; nothing is redrawn here.
     */
    public void displayResult(Result result) {
        lastResult = result;
    }

    /**
     * Delegates to onGraph, so it does something only in equation modes.
     */
    public void evaluateAndCopy() {
        onGraph();
    }

    @Override
    public void onStorePressed() {
        showUnsupported();
    }

    /**
     * false marks the key as not handled here.
     */
    public boolean onKeyPressed(int button) {
        return false;
    }

    /**
     * This must be called before setCalculatorView(), which dereferences solver to attach it again.
     */
    public SolveFragment setSolver(BaseSolveResultHandler resultHandler) {
        this.solver = resultHandler;
        this.solver.attach(this);
        return this;
    }

    @Override
    public void setCalculatorView(CalculatorContract.CalculatorView callbacks) {
        super.setCalculatorView(callbacks);
        // Attaching again links the handler to this presenter after the superclass has taken the
        // new view.
        this.solver.attach(this);
    }

    @Override
    protected Selectable getCalcMode() {
        return problem;
    }

    @Override
    public boolean clearAll() {
        // The whole matrix is reset only when navigating or when the input is already empty.
        // Otherwise only the current input is cleared by super; a message under the grid goes too.
        if (isNavigating() || input.isEmpty()) {
            view.reset();
        }
        // Shows the grid again and hides the output line, which removes any message shown under
        // the grid.
        view.setBusy(true);

        super.clearAll();
        setResultState(ResultState.NORMAL);
        return false;
    }

    /**
     * clearAll resets the matrix when it should; clearing the input alone keeps the other cells.
     */
    @Override
    protected void resetDisplay() {
        updateDisplay();
    }

    @Override
    public boolean viewB(View sender) {
        // In SOLVE_RESULT a click goes to the result handler; the method returns false when no
        // handler is set.
        switch (state) {
            case SOLVE_RESULT:
                if (this.solver != null) {
                    this.solver.onClick(sender);
                    return true;
                }
                return false;
            default:
                return super.viewB(sender);
        }
    }

    @Override
    public boolean inputPercent() {
        showUnsupported();
        return false;
    }

    public boolean onEngineeringKey() {
        showUnsupported();
        return false;
    }

    @Override
    public boolean onConversionKey() {
        showUnsupported();
        return false;
    }

    public boolean onVariableKey() {
        showUnsupported();
        return false;
    }

    public boolean onFractionKey() {
        showUnsupported();
        return false;
    }

    public boolean onFunctionKey() {
        showUnsupported();
        return false;
    }

    public void onTableKey() {
        showUnsupported();
    }

    @Override
    public void onMemoryKey() {
        showUnsupported();
    }

    @Override
    public boolean memoryRecall() {
        showUnsupported();
        return false;
    }

    @Override
    public boolean onGraph() {
        // Only equation modes can be plotted: row 0 of the input grid becomes a polynomial in x. A
        // failure is shown and still counts as handled.
        if (problem instanceof EquationMode) {
            try {
                plotFunction(PolynomialTask.buildPolynomial(view.getInput().getRow(0), calculator.getEvaluateConfig(), "x"));
            } catch (Exception e) {
                showError(e);
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean clearEntry() {
        // When the grid is visible and being navigated, the key acts on the grid; otherwise it
        // edits the input line. Undo, move and redo below follow the same split.
        if (view.isResultShown() && isNavigating()) {
            view.onClear();
            return true;
        } else {
            return super.clearEntry();
        }
    }

    @Override
    public void onUndo() {
        if (view.isResultShown() && isNavigating()) {
            view.onMatrixUndo();
        } else {
            super.onUndo();
        }
    }

    public boolean onMovePressed() {
        if (view.isResultShown() && isNavigating()) {
            view.onMove();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onRedo() {
        if (view.isResultShown() && isNavigating()) {
            view.onMatrixRedo();
        } else {
            super.onRedo();
        }
    }

    /**
     * = with nothing typed, as after DEL has emptied the input, solves too: the grid is navigated.
     */
    @Override
    public boolean evaluate() {
        // Runs the same evaluation with an empty listener array.
        return evaluate(new BaseCalculator.Listener[0]);
    }

    @Override
    public boolean evaluate(BaseCalculator.Listener... listener) {
        // While navigating the matrix the whole problem is solved; otherwise the edited cell is evaluated.
        if (isNavigating()) {
            // Degree 2 uses the quadratic solver; every other degree goes through solveSystem and
            // yields a RootCollection.
            if (problem instanceof EquationMode) {
                if (problem.getDegree() == 2) {
                    calculator.solveEquation(new ResultCallback<QuadraticResult>() {
                        @Override
                        public void onResult(QuadraticResult result) {
                            runSolver(result, solver);
                        }

                        @Override
                        public void onError(Exception e) {
                            handleFailure(e);
                        }
                    });
                } else {
                    calculator.solveSystem(new ResultCallback<RootCollection>() {
                        @Override
                        public void onResult(RootCollection result) {
                            runSolver(result, solver);
                        }

                        @Override
                        public void onError(Exception e) {
                            handleFailure(e);
                        }
                    });
                }
                return true;
            } else if (problem instanceof SystemMode) {
                // Two, three and four unknowns each have their own solver call; any other count
                // returns true without solving.
                switch (((SystemMode) problem).getUnknownCount()) {
                    case 2:
                        calculator.solveMatrix(new ResultCallback<LinearResult>() {
                            @Override
                            public void onResult(LinearResult result) {
                                runSolver(result, solver);
                            }

                            @Override
                            public void onError(Exception e) {
                                handleFailure(e);
                            }
                        });
                        return true;
                    case 3:
                        calculator.solveVector(new ResultCallback<CubicResult>() {
                            @Override
                            public void onResult(CubicResult result) {
                                runSolver(result, solver);
                            }

                            @Override
                            public void onError(Exception e) {
                                handleFailure(e);
                            }
                        });
                        return true;
                    case 4:
                        ResultCallback resultCallback = new ResultCallback<QuarticResult>() {
                            @Override
                            public void onResult(QuarticResult result) {
                                runSolver(result, solver);
                            }

                            @Override
                            public void onError(Exception e) {
                                handleFailure(e);
                            }
                        };
                        calculator.solveTable(resultCallback);
                        return true;
                    default:
                        return true;
                }
            } else if (problem instanceof InequalityMode) {
                // Errors here show the message, hide progress and return state to NORMAL.
                calculator.solveInequality((InequalityMode) problem, new SimpleListener() {
                    @Override
                    public void onResult(Result result) {
                        runSolver(result, solver);
                    }

                    @Override
                    public void onError(Exception error) {
                        handleFailure(error);
                    }
                });
                return true;
            }
            // A mode of none of these kinds is also reported as handled.
            return true;
        } else {
            SimpleListener resultListener = new SimpleListener() {

                @Override
                public void onResult(Result result) {
                    // The cell's input expression becomes Ans before the grid is updated.
                    Variables.storeAns(result.getInputExpression());
                    view.hideProgress();
                    view.showResult(input, result);

                    // isEnabled is true only with the bottom-right cell selected, so after any
                    // other cell the view's onMatrixUndo runs.
                    if (!view.isEnabled()) {
                        view.onMatrixUndo();
                    }

                    // The grid stays shown; the cell now holds an evaluated value, not an edit.
                    setResultState(ResultState.EVAL_RESULT);
                    view.setCursorEnable(false);
                }

                @Override
                public void onError(Exception error) {
                    // Unlike a failed solve, the state is left unchanged here.
                    SolveFragment.this.showError(error);
                    view.hideProgress();
                }
            };
            // Sets decimal calculation and complex results on the calculator's config before the
            // cell is evaluated.
            EvaluateConfig config = calculator.getEvaluateConfig();
            config.setCalculateType(CalculateType.DECIMAL);
            config.setComplexOutputType(ResultFormat.COMPLEX);
            config.setComplexMode(true);
            calculator.evaluateWithConfig(input, resultListener, config);
            return true;
        }
    }
}
