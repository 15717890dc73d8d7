/*
 * Declares list-style storage: read all, add, clear, update and remove, with the mutating calls
 * able to throw JSONException.
 */
package casio.database;

import java.util.List;

import org.json.JSONException;

public interface Repository<I> {
    List<I> getAll();

    void add(I item) throws JSONException;

    void clear() throws JSONException;

    void update(I item) throws JSONException;

    void remove(I item) throws JSONException;
}
