/*
 * Runs each calculation on an AsyncTask that calls PolynomialTask.calculate in the background and
 * reports to the listener on the UI thread. Every calculate call builds a new CalcTask and
 * overwrites the stored reference. Because of this, the base class's cancel only reaches the most
 * recent task.
 */
package casio.g.a.h.calc;

import android.os.AsyncTask;

import casio.core.CalculatorPresenter;
import casio.core.equation.solver.PolynomialTask;
import casio.expr.array.ExpressionList;
import casio.eval.config.EvaluateConfig;
import casio.result.Result;

import java.io.CharArrayReader;
import java.io.FilterOutputStream;
import java.io.InputStream;

public class AsyncCalculator extends BaseCalculator {
    private CalcTask task;
    private FilterOutputStream stream;

    public AsyncCalculator(CalculatorPresenter presenter, EvaluateConfig config, Listener listener) {
        super(presenter, config, listener);
    }

    @Override
    public void calculate(ExpressionList input) {
        // Uses the EvaluateConfig given at construction.
        task = new CalcTask(listener, settings);
        task.execute(input);
    }

    @Override
    public void calculate(ExpressionList input, EvaluateConfig config) {
        task = new CalcTask(listener, config);
        task.execute(input);
    }

    @Override
    protected Cancellable task() {
        // Returns null until the first calculate call.
        return task;
    }

    public Cloneable error() {
        return null;
    }

    protected CharArrayReader reader() {
        return null;
    }

    /**
     * Holds its own listener and config, so a task keeps working after the calculator starts
     * another one. The exception field is written in the background step and read in
     * onPostExecute.
     */
    private static class CalcTask extends AsyncTask<ExpressionList, Void, Result> implements Cancellable {
        private static final String TAG = "Thread";
        private final EvaluateConfig settings;
        private final Listener listener;
        private Exception exception;
        private InputStream stream;
        protected ArithmeticException arithmeticError;
        private NegativeArraySizeException negativeError;
        protected UnsupportedClassVersionError unsupportedError;

        CalcTask(Listener listener, EvaluateConfig settings) {
            this.listener = listener;
            this.settings = settings;
        }

        /**
         * Only params[0] is evaluated. Exceptions are logged and stored. Any Error yields null
         * and is stored wrapped, so deliverResult then calls onError.
         */
        protected final Result evaluateInBackground(final ExpressionList[] params) {
            try {
                return PolynomialTask.calculate(params[0], settings);
            } catch (Exception e) {
                e.printStackTrace();
                exception = e;
                return null;
            } catch (Error ex) {
                exception = new IllegalArgumentException(ex.getMessage());
                return null;
            }
        }

        @Override
        public void cancel() {
            // Passing true lets AsyncTask interrupt the running thread. Once cancelled, the
            // listener is not called.
            cancel(true);
        }

        protected void deliverResult(Result result) {
            super.onPostExecute(result);
            // A stored exception takes precedence over the result. A cancelled task, or one
            // without a listener, reports nothing.
            if (!isCancelled() && listener != null) {
                if (exception != null) {
                    listener.onError(exception);
                } else {
                    listener.onResult(result);
                }
            }
        }

        @Override
        protected Result doInBackground(ExpressionList... params) {
            return evaluateInBackground(params);
        }

        @Override
        protected void onPostExecute(Result result) {
            deliverResult(result);
        }
    }
}
