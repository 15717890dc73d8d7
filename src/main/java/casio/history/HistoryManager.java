package casio.history;

import java.util.List;

/**
 * Manager history of calculation according to mode
 */
public interface HistoryManager<E> {
    /**
     * Get the history entries
     *
     * @return list of entries
     */
    List<E> getAll();

    /**
     * Add a entry to history
     *
     * @param entry - Entry to add
     */
    void add(E entry);

    /**
     * Get a entry at index
     *
     * @param i - the index
     * @return the entry, null if can not get
     */
    E get(int i);

    /**
     * Get next entry
     *
     * @return next entry
     */
    E next();

    /**
     * Get previous entry
     */
    E previous();

    /**
     * Get size of history
     *
     * @return number of history items
     */
    int size();

    /**
     * Get history size index
     *
     * @return index of history
     */
    int getIndex();

    /**
     * Maximum history can store
     *
     * @return limit
     */
    int getLimit();

    /**
     * Reset history to starting index.
     * Call this when clear history database, or prepare to read all database
     */
    void reset();

    /**
     * Clear all data stored
     */
    void clear();

    /**
     * Remove an entry
     *
     * @param entry - the entry
     * @return true if remove success, false if can not remove
     */
    boolean remove(E entry);

    /**
     * Remove an entry at index
     *
     * @param i - index of entry, 0 is always first entry
     * @return true if remove success, false if can not remove
     */
    boolean removeAt(int i);
}
