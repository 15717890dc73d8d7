/*
 * Presenter for the solver screen: it turns the input held by the editor into solve jobs and
 * reports errors as toasts. Equation, system, matrix, vector and table solving share one sequence.
 * Each refreshes the engine, marks it cancellable and shows progress. Each then reads the input
 * from the editor, which must be a SolverHost.SolverView or the cast throws. Finally it wraps the
 * solving call in a ViewRenderer and runs it on a task class that reports to the given callback.
 * Inequalities go through the inherited evaluation path with a Resolver instead.
 */
package casio.core.solver;

import android.view.View;
import android.widget.Toast;

import casio.core.CalculatorContract;
import casio.core.CalculatorPresenter;
import casio.core.mode.InequalityMode;
import casio.core.equation.solver.FactorTask;
import casio.core.equation.solver.InequalityTask;
import casio.core.equation.solver.PolynomialTask;
import casio.calc.solve.result.CubicResult;
import casio.calc.solve.result.LinearResult;
import casio.calc.solve.result.QuadraticResult;
import casio.calc.solve.result.QuarticResult;
import casio.calc.solve.result.RootCollection;
import casio.core.equation.task.ByteArrayTask;
import casio.core.equation.task.BuilderTask;
import casio.core.equation.task.FallbackTask;
import casio.core.equation.task.ReaderTask;
import casio.core.equation.task.StreamTask;
import casio.expr.array.ArrayExpression;
import casio.expr.array.ExpressionList;
import casio.calc.util.ViewRenderer;
import casio.g.a.h.calc.BaseCalculator;
import casio.g.a.h.cache.Resolver;
import casio.eval.config.EvaluateConfig;
import casio.g.a.errors.WrappedParseException;
import casio.g.a.errors.parse.ArgumentException;
import casio.g.a.errors.parse.BracketException;
import casio.g.a.errors.parse.GrammarException;
import casio.g.a.errors.parse.MathParseException;
import casio.g.a.errors.parse.StreamException;
import casio.result.Result;

import com.soltavik.common.utils.CommonUtils;
import com.solriria.calc.casio.office.R;
import com.solriria.calc.casio.office.main.CalculatorActivity;

import java.nio.BufferUnderflowException;
import java.nio.LongBuffer;

public class SolverPresenter extends CalculatorPresenter implements SolverHost.SolverCallbacks {
    protected Math mathEngine;

    public SolverPresenter(CalculatorActivity activity, SolverHost.SolverView tView, CalculatorContract.SettingsView settingsView) {
        super(activity, tView, settingsView);
    }

    public BufferUnderflowException createUnderflowError() {
        return null;
    }

    @Override
    public void solveInequality(InequalityMode mode, BaseCalculator.Listener listener) {
        // The row is read and captured at call time. The resolver ignores the expressions and
        // config it is handed and solves the captured row with the chosen mode, using the engine
        // field as it is when resolve runs. Unlike the other solve calls, this one does no engine
        // refresh, no cancellable flag and no progress display.
        final ExpressionList[] equations = ((SolverHost.SolverView) editor).getInput().getRow(0);
        evaluateWithResolverConfig(null, new Resolver() {
            @Override
            public Result resolve(ExpressionList expressions, EvaluateConfig config) {
                return InequalityTask.solve(equations, mode, engine);
            }

        }, getEvaluateConfig(), listener);
    }

    /**
     * Solves the equation in the first input row and reports to the callback
     */
    @Override
    public void solveEquation(ResultCallback<QuadraticResult> callback) {
        // The engine is refreshed before being marked cancellable. The renderer reads the engine
        // field only when it runs, so the solve uses whatever engine the field holds at that
        // moment.
        refreshEngine();
        engine.setCancellable(true);
        editor.showProgress();
        // Only row 0 of the input grid is solved; any further rows are ignored.
        ExpressionList[] equation = ((SolverHost.SolverView) editor).getInput().getRow(0);
        ViewRenderer<QuadraticResult, ExpressionList[]> render = new ViewRenderer<QuadraticResult, ExpressionList[]>() {
            @Override
            public QuadraticResult render(ExpressionList[] mathEngine, View viewHost) {
                return PolynomialTask.solveEquation(mathEngine, engine);
            }
        };
        // The row is wrapped as the only element of an ExpressionList[][], so the task receives a
        // single ExpressionList[] argument. Results and errors reach callback through the task.
        new StreamTask(render, callback).execute(new ExpressionList[][]{equation});
    }

    /**
     * Solves the system of equations in the first input row and reports to the callback
     */
    @Override
    public void solveSystem(ResultCallback<RootCollection> callback) {
        refreshEngine();
        engine.setCancellable(true);
        editor.showProgress();
        // Same sequence as solveEquation, but the row goes to the system solver and the task
        // reports a RootCollection.
        ExpressionList[] equations = ((SolverHost.SolverView) editor).getInput().getRow(0);
        ViewRenderer<RootCollection, ExpressionList[]> render = new ViewRenderer<RootCollection, ExpressionList[]>() {
            @Override
            public RootCollection render(ExpressionList[] equations, View viewHost) {
                return PolynomialTask.solveSystem(equations, engine);
            }
        };
        new ByteArrayTask(render, callback).execute(new ExpressionList[][]{equations});
    }

    @Override
    public void solveMatrix(final ResultCallback<LinearResult> listener) {
        refreshEngine();
        engine.setCancellable(true);
        editor.showProgress();
        // Matrix, vector and table solving pass the whole input grid rather than one row, each
        // through its own task class.
        ArrayExpression mExpression = ((SolverHost.SolverView) editor).getInput();
        ViewRenderer<LinearResult, ArrayExpression> render = new ViewRenderer<LinearResult, ArrayExpression>() {
            @Override
            public LinearResult render(ArrayExpression arrayExpression, View viewHost) {
                return FactorTask.solveMatrix(arrayExpression, engine);
            }
        };
        new FallbackTask(render, listener).execute(new ArrayExpression[]{mExpression});
    }

    @Override
    public void solveVector(final ResultCallback<CubicResult> listener) {
        refreshEngine();
        engine.setCancellable(true);
        editor.showProgress();
        ArrayExpression input = ((SolverHost.SolverView) editor).getInput();
        ViewRenderer<CubicResult, ArrayExpression> render = new ViewRenderer<CubicResult, ArrayExpression>() {
            @Override
            public CubicResult render(ArrayExpression arrayExpression, View viewHost) {
                return FactorTask.solveVector(arrayExpression, engine);
            }
        };
        new ReaderTask(render, listener).execute(new ArrayExpression[]{input});
    }

    @Override
    public void solveTable(ResultCallback<QuarticResult> listener) {
        refreshEngine();
        engine.setCancellable(true);
        editor.showProgress();
        ArrayExpression mArrayExpression = ((SolverHost.SolverView) editor).getInput();
        ViewRenderer<QuarticResult, ArrayExpression> render = new ViewRenderer<QuarticResult, ArrayExpression>() {
            @Override
            public QuarticResult render(ArrayExpression arrayExpression, View viewHost) {
                return FactorTask.solveTable(arrayExpression, engine);
            }
        };
        new BuilderTask(render, listener).execute(new ArrayExpression[]{mArrayExpression});
    }

    protected IllegalAccessError cancelEvaluation() {
        return null;
    }

    @Override
    public void showError(Exception e) {
        // The superclass handler runs first; the toast below is shown in addition to it.
        super.showError(e);
        final android.support.v7.app.AppCompatActivity context = activity;
        String mozilla;
        // The checks run in this order, so an exception matching several types gets the first
        // matching message. Argument and grammar errors both show the syntax error text.
        if (e instanceof WrappedParseException) {
            mozilla = context.getString(R.string.math_error);
        } else if (e instanceof ArgumentException) {
            mozilla = context.getString(R.string.syntax_error);
        } else if (e instanceof MathParseException) {
            mozilla = context.getString(R.string.empty_place);
        } else if (e instanceof BracketException) {
            mozilla = context.getString(R.string.non_balance_bracket);
        } else if (e instanceof StreamException) {
            mozilla = context.getString(R.string.input_empty);
        } else if (e instanceof GrammarException) {
            mozilla = context.getString(R.string.syntax_error);
        } else if (e == null
                || e.getMessage() == null
                || e.getMessage().equals("")) {
            // A null exception lands here only after every instanceof test fails, since instanceof
            // is false for null. A null exception, a null message and an empty message all show
            // the invalid input text.
            mozilla = context.getString(R.string.invalid_input);
        } else {
            // The exception message is appended right after the unknown error text, with no
            // separator between them.
            mozilla = context.getString(R.string.unknown_error) + e.getMessage();
        }
        CommonUtils.showToast(context, mozilla, Toast.LENGTH_SHORT);
    }

    protected LongBuffer createLongBuffer() {
        return null;
    }

    private StringBuffer buildBuffer() {
        return null;
    }
}
