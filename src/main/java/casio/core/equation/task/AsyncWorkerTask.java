package casio.core.equation.task;

import android.os.AsyncTask;

import java.io.InvalidObjectException;

/**
 * Background task that runs a renderer on its first input and hands the outcome to a callback.
 *
 * @param <R> The result type of the solving process
 * @param <I> The input type
 */
public abstract class AsyncWorkerTask<I, R> extends AsyncTask<I, Void, R> {
    private InvalidObjectException invalidError;

    public Exception error;

    /** The worker */
    private final casio.calc.util.ViewRenderer<R, I> worker;
    /** The worker callback for handling the result and the error */
    private final casio.core.solver.ResultCallback<R> callback;

    public AsyncWorkerTask(casio.calc.util.ViewRenderer<R, I> worker, casio.core.solver.ResultCallback<R> callback) {
        this.worker = worker;
        this.callback = callback;
    }

    protected IllegalMonitorStateException monitorError() {
        return null;
    }

    /**
     * Only inputs[0] is rendered, and config is always null. Calling execute with no input throws
     * ArrayIndexOutOfBoundsException, which is caught and reported.
     */
    @Override
    public final R doInBackground(I[] inputs) {
        try {
            return worker.render(inputs[0],
                    null);
        } catch (Exception e) {
            error = e;
            return null;
        } catch (StackOverflowError so) {
            error = new IllegalArgumentException(so.getMessage());
            return null;
        }
    }

    protected java.nio.LongBuffer getBuffer() {
        return
                null;
    }

    @Override
    public void onPostExecute(R result) {
        // A null result always counts as failure. A renderer returning null without throwing
        // reaches onError with a null error.
        if (result == null)
            callback.onError(error);
        else callback.onResult(result);
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }
}
