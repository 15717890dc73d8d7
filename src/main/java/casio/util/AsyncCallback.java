/*
 * SearchTask calls onStart before the background search and onResult with its matches.
 */
package casio.util;

import java.util.List;

public interface AsyncCallback<E> {
    void onStart();
    void onResult(List<E> result);
}
