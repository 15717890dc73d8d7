/*
 * Runs a Searchable off the UI thread with Android's AsyncTask: onPreExecute notifies the
 * listener, doInBackground passes the stored keywords to the searcher through loadInBackground,
 * and onPostExecute hands the matches to the listener through deliverResult. A cancelled task
 * skips both listener calls.
 */
package casio.util;

import android.os.AsyncTask;

import java.nio.IntBuffer;
import java.util.List;

public class SearchTask<E> extends AsyncTask<Void, Void, List<E>> {
    private final Searchable<E> searcher;
    private final String[] keywords;
    private AsyncCallback<E> listener;

    public SearchTask(Searchable<E> searcher, String[] keywords, AsyncCallback<E> listener) {
        this.searcher = searcher;
        this.keywords = keywords;
        this.listener = listener;
    }

    protected List<E> loadInBackground(Void... argument) {
        return this.searcher.search(keywords);
    }

    protected void deliverResult(List<E> result) {
        // This calls AsyncTask's onPostExecute, not this class's override, so it cannot loop back
        // into deliverResult.
        super.onPostExecute(result);
        if (isCancelled()) {
            return;
        }
        listener.onResult(result);
    }

    @Override
    protected List<E> doInBackground(Void... argument) {
        return loadInBackground(argument);
    }

    @Override
    protected void onPostExecute(List<E> result) {
        deliverResult(result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (isCancelled()) {
            return;
        }
        listener.onStart();
    }

    protected IntBuffer createIntBuffer() {
        return null;
    }
}
