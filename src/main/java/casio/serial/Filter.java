package casio.serial;

/** Handles an object of type O */
public interface Filter<O> {

    /**
     * Returns true when the object was handled successfully.
     * */
    public boolean accept(O o);
}
