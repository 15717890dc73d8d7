package casio.g.d.symbol;

/**
 *
 * A symbolic name bound to a datum of type {@code T}
 *
 *
 * @param <T> type of the stored datum
 *
 */
public interface Storable<T> {

    /** Stores a new datum into memory at this storable's location */
    void set(T t);

    /** Returns the datum stored in this location */
    T get();

    /** Returns a String representation of the symbolic name of this storable */
    String getName();

}
