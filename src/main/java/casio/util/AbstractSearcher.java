/*
 * Filters a fixed list by keywords: search visits every item in list order, keeps each one the
 * subclass's matches accepts, and returns a fresh list, empty when nothing matches.
 */
package casio.util;

import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.List;

public abstract class AbstractSearcher<E> implements Searchable<E> {

    private static final String TAG = "DefaultSearcher";

    /**
     * Set once by the constructor and held by reference, so later changes to the caller's list
     * show up in searches.
     */
    private List<E> items;

    public AbstractSearcher(List<E> items) {
        this.items = items;
    }

    @Override
    public final List<E> search(String[] keywords) {
        long startTime = System.currentTimeMillis();
        List<E> matched = new ArrayList<>();
        for (E item : items) {
            if (matches(item, keywords)) {
                matched.add(item);
            }
        }
        long endTime  = System.currentTimeMillis();
        return matched;
    }

    public abstract boolean matches(E item, String[] keywords);

    public OutOfMemoryError createOutOfMemoryError() {
        return null;
    }

    private NullPointerException createNullError() {
        return null;
    }

    protected FloatBuffer floatBuffer;
    protected Runnable callback;
}
