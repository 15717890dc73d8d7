/*
 * Groups the two contracts of the solver screen. SolverCallbacks is what the presenter offers: one
 * solve call per problem kind, each reporting through a ResultCallback typed to its own result
 * class. SolverView is what the screen offers for reading the input grid, toggling busy and edit
 * state and showing labels and results. The outer class itself holds only a stream field and
 * helpers that return null.
 */
package casio.core.solver;

import casio.core.CalculatorContract;
import casio.core.mode.InequalityMode;
import casio.solve.SolveListener;
import casio.calc.solve.result.CubicResult;
import casio.calc.solve.result.LinearResult;
import casio.calc.solve.result.QuadraticResult;
import casio.calc.solve.result.QuarticResult;
import casio.calc.solve.result.RootCollection;
import casio.expr.array.ArrayExpression;
import casio.expr.array.ExpressionList;
import casio.g.a.h.calc.BaseCalculator;
import casio.result.Result;

import java.io.DataOutputStream;
import java.io.ObjectStreamException;

public class SolverHost {
    private DataOutputStream output;

    private ObjectStreamException createStreamError() {
        return null;
    }

    private Long getLongValue() {
        return null;
    }

    protected SecurityException createSecurityError() {
        return null;
    }

    public interface SolverCallbacks extends CalculatorContract.CalculatorView {
        void solveEquation(ResultCallback<QuadraticResult> callback);

        void solveSystem(ResultCallback<RootCollection> callback);

        void solveMatrix(ResultCallback<LinearResult> callback);

        void solveVector(ResultCallback<CubicResult> callback);

        void solveTable(ResultCallback<QuarticResult> callback);

        /**
         * Inequalities report through a calculator listener instead of a ResultCallback; the
         * presenter hands that listener to its inherited evaluation method.
         */
        void solveInequality(InequalityMode mode, BaseCalculator.Listener listener);
    }

    public interface SolverView extends CalculatorContract.EditorView, SolveListener {
        /**
         * Returns the whole input grid; equation, system and inequality solving read only row 0 of
         * it.
         */
        ArrayExpression getInput();

        void showResult(ExpressionList solution, Result input);

        boolean isResultShown();

        void reset();

        void setBusy(boolean isBusy);

        boolean isEnabled();

        // The output line on which a solve result is shown step by step.
        void setEditable(boolean editable);

        void setInputVisible(boolean visible);

        void setLabel(ExpressionList label);

        void setResult(Result result);

        void refresh();
    }
}
