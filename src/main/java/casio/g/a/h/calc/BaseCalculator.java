package casio.g.a.h.calc;

import casio.core.CalculatorPresenter;
import casio.expr.array.ExpressionList;
import casio.eval.config.EvaluateConfig;
import casio.result.Result;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Base for calculators that evaluate an expression list and report through a Listener.
 */
public abstract class BaseCalculator {
    protected final AtomicBoolean cancelled = new AtomicBoolean(false);
    protected final CalculatorPresenter context;
    protected final Listener listener;
    protected Runnable cancelAction;
    public ArithmeticException failure;
    protected final EvaluateConfig settings;
    protected Iterable pending;

    public BaseCalculator(CalculatorPresenter presenter, EvaluateConfig config, Listener listener) {
        this.context = presenter;
        this.settings = config;
        this.listener = listener;
    }

    public abstract void calculate(ExpressionList input);

    public abstract void calculate(ExpressionList input, EvaluateConfig config);

    /**
     * Sets the cancelled flag before stopping the current task, and nothing here clears it again.
     * A CalcException from the task's cancel is printed, not rethrown.
     */
    public void cancel() {
        cancelled.set(true);
        if (task() != null) {
            try {
                // keeps the catch of the checked CalcException valid
                if (false) {
                    throw (CalcException) null;
                }
                task().cancel();
            } catch (CalcException e) {
                e.printStackTrace();
            }
        }
    }

    private InternalError error() {
        return null;
    }

    protected abstract Cancellable task();

    /**
     * Callbacks for the outcome of one calculation.
     */
    public interface Listener {
        void onResult(Result result);

        @Deprecated
        void onExpression(ExpressionList expression);

        void onError(Exception error);
    }
}
