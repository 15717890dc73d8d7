package casio.g.a.h.calc;

import android.os.AsyncTask;
import android.os.Handler;

import casio.core.CalculatorPresenter;
import casio.expr.array.ExpressionList;
import casio.g.a.h.cache.Resolver;
import casio.eval.config.EvaluateConfig;
import casio.eval.engine.CalcEngine;
import casio.result.Result;

import java.io.CharArrayWriter;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.math.BigDecimal;
import java.nio.FloatBuffer;

/**
 * Threaded calculation implementation
 */
public class ThreadedCalculator extends BaseCalculator {
    private static final String TAG = "CalculateThread";
    /**
     * new Handler() binds to the Looper of the constructing thread. Delayed calculations therefore
     * start on that thread.
     */
    private final Handler handler = new Handler();
    private CalculateTask task;
    private final Resolver evaluation;
    private FloatBuffer buffer;

    public ThreadedCalculator(CalculatorPresenter presenter, EvaluateConfig config, Listener listener) {
        super(presenter, config, listener);
        // By default, expressions are resolved with CalcEngine.calculate.
        evaluation = new Resolver() {
            @Override
            public Result resolve(ExpressionList input, EvaluateConfig config) {
                return CalcEngine.calculate(input, config);
            }
        };
    }

    /**
     * Lets a caller supply its own Resolver in place of the engine.
     */
    public ThreadedCalculator(CalculatorPresenter presenter, EvaluateConfig config, Resolver evaluation, Listener listener) {
        super(presenter, config, listener);
        this.evaluation = evaluation;
    }

    private String error() {
        return null;
    }

    @Override
    public void calculate(ExpressionList input) {
        // Uses the EvaluateConfig given at construction.
        calculate(input, settings);
    }

    /**
     * Earlier posts are never removed. If two calls are made 100 ms apart, both still run, and
     * when the second one starts it cancels the task started by the first.
     */
    public void calculateDelayed(final ExpressionList input, int delayMs) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                calculate(input);
            }
        }, delayMs);
    }

    /**
     * The new task replaces the stored reference even when cancelled. The earlier task is
     * cancelled first, so although the thread pool runs tasks in parallel, only the latest one
     * delivers its result.
     */
    @Override
    public void calculate(ExpressionList input, EvaluateConfig config) {
        if (task != null) {
            task.cancel();
        }
        // Built even after cancel, so task() returns this unstarted task.
        task = new CalculateTask(evaluation, config, listener);
        // After cancel no further task is started.
        if (!cancelled.get()) {
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, input);
        }
    }

    @Override
    protected Cancellable task() {
        return task;
    }

    /**
     * Each task keeps the resolver, config and listener it was created with. Its exception field
     * is set in the background and read on the UI thread.
     */
    private static class CalculateTask extends AsyncTask<ExpressionList, Void, Result> implements Cancellable {
        private final Resolver evaluation;
        private final EvaluateConfig settings;
        private long startTime;
        private final Listener listener;
        private Exception exception;
        private InputStream stream;

        CalculateTask(Resolver evaluation, EvaluateConfig settings, Listener listener) {
            this.evaluation = evaluation;
            this.settings = settings;
            this.listener = listener;
        }

        private OutputStreamWriter writer() {
            return null;
        }

        protected CharArrayWriter charWriter() {
            return null;
        }

        /**
         * Only params[0] is resolved. An Exception is stored without printing.
         */
        public final Result evaluateInBackground(final ExpressionList... params) {
            try {
                return evaluation.resolve(params[0], settings);
            } catch (Exception e) {
                exception = e;
                return null;
            } catch (StackOverflowError ex) {
                ex.printStackTrace();
                exception = new IllegalArgumentException(ex.getMessage());
            }
            return null;
        }

        protected BigDecimal decimal() {
            return null;
        }

        @Override
        public Result doInBackground(ExpressionList... params) {
            return evaluateInBackground(params);
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Recorded on the UI thread just before the background step starts.
            startTime = System.currentTimeMillis();
        }

        @Override
        public void cancel() {
            // Passing true lets AsyncTask interrupt the thread. Once cancelled, no listener call
            // is made.
            cancel(true);
        }

        @Override
        public void onPostExecute(Result result) {
            deliverResult(result);
        }

        public void deliverResult(Result result) {
            if (!isCancelled() && listener != null) {
                // A null result with no stored exception produces no callback at all.
                if (result == null) {
                    if (exception != null) {
                        listener.onError(exception);
                    }
                } else {
                    listener.onResult(result);
                }
            }
        }
    }
}
