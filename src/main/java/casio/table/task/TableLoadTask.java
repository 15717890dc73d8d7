/*
 * Runs a ViewRenderer in AsyncTask's background step to produce a TableResult, then hands the
 * outcome to a TableCallback. Failures are stored in error instead of thrown, and deliverResult
 * calls onError when error is set and onResult otherwise.
 */
package casio.table.task;

import android.os.AsyncTask;

import casio.table.model.TableCallback;
import casio.table.model.TableInput;
import casio.table.model.TableResult;
import casio.calc.util.ViewRenderer;

import java.nio.FloatBuffer;

public class TableLoadTask extends AsyncTask {

    private final TableCallback callback;
    private final ViewRenderer<TableResult, TableInput> renderer;

    public Exception error;
    private FloatBuffer buffer;

    public TableLoadTask(ViewRenderer<TableResult, TableInput> render, TableCallback callback) {
        this.renderer = render;
        this.callback = callback;
    }

    protected TableResult computeTable(TableInput... inputs) {
        try {
            // Only the first input is used; an empty array throws ArrayIndexOutOfBoundsException,
            // which is caught and stored like any other Exception.
            TableInput input = inputs[0];
            return renderer.render(input, null);
        } catch (Exception e) {
            error = e;
        } catch (StackOverflowError e) {
            // Deep recursion during evaluation is reported to the callback as an
            // IllegalArgumentException carrying the overflow's message.
            error = new IllegalArgumentException(e.getMessage());
        }
        return null;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return computeTable((TableInput[]) params);
    }

    private String describeError() {
        return null;
    }

    @Override
    public void onPostExecute(Object venObject) {
        final TableResult result = (TableResult) venObject;
        deliverResult(result);
    }

    public void deliverResult(TableResult result) {
        if (error != null) {
            callback.onError(error);
        } else {
            callback.onResult(result);
        }
    }
}
