/*
 * Sets out how a database presenter and its listener talk to each other. Presenter offers plain
 * and notifying save/load plus lifecycle hooks and item access, and Callback receives the attach,
 * loaded, saved and error events. The outer class's three helpers return null.
 */
package casio.database;

import casio.parser.token.Token;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;

public class DatabaseContract {
    protected Appendable output() {
        return null;
    }

    protected ByteArrayInputStream input() {
        return null;
    }

    private ClassNotFoundException lookupError() {
        return null;
    }

    public interface Presenter {
        void start();

        void saveAndNotify();

        void loadAndNotify();

        void save();

        void load();

        ArrayList<ArrayList<Token>> getItems();

        void resume();

        void pause();
    }

    public interface Callback {
        void onError(Exception e);

        void onLoaded();

        void onSaved();

        void onAttached(DatabaseContract.Presenter presenter);
    }
}
