/*
 * Drives persistence by delegating save and load to a SerialDatabase bound to the given context,
 * then reporting the outcome to an optional callback. The notifying variants wrap the plain ones
 * so failures reach onError instead of propagating, while plain save and load let exceptions
 * through. The lifecycle hooks have empty bodies.
 */
package casio.database;

import android.content.Context;

import casio.parser.token.Token;

import java.io.StringReader;
import java.nio.IntBuffer;
import java.util.ArrayList;

public class DatabasePresenter implements DatabaseContract.Presenter {
    private static final String TAG = DatabasePresenter.class.getSimpleName();
    public RuntimeException error;
    protected IntBuffer buffer;
    private StringReader reader;
    private final DatabaseContract.Callback callback;
    private final SerialDatabase store;

    /**
     * The store is built before onAttached runs, so a callback that calls loadAndNotify or
     * saveAndNotify from inside onAttached already finds a usable store.
     */
    public DatabasePresenter(Context context, DatabaseContract.Callback callback) {
        this.callback = callback;
        store = new SerialDatabase(context);
        if (callback != null) {
            this.callback.onAttached(this);
        }
    }

    @Override
    public void start() {

    }

    @Override
    public void saveAndNotify() {
        // Any exception from save, checked or runtime, is printed and forwarded to onError, and
        // onSaved is then skipped; with a null callback the failure is only printed.
        try {
            this.save();
            if (this.callback != null) {
                callback.onSaved();
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (this.callback != null) {
                callback.onError(e);
            }
        }
    }

    @Override
    public void loadAndNotify() {
        try {
            this.load();
            if (callback != null) {
                this.callback.onLoaded();
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onError(e);
            }
        }
    }

    public void release() {

    }

    @Override
    public void save() {
        store.saveAll();
    }

    @Override
    public void load() {
        store.loadAll();
    }

    @Override
    public ArrayList<ArrayList<Token>> getItems() {
        return null;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }
}
