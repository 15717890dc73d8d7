/*
 * Abstract base for history managers. It implements HistoryManager with a do-nothing reset and an
 * overridable buffer accessor, and leaves listing, navigation and removal to subclasses such as
 * HistoryFileManager.
 */
package casio.history;

import java.nio.BufferOverflowException;
import java.nio.DoubleBuffer;

abstract class AbstractHistory<E> implements HistoryManager<E> {

    protected BufferOverflowException overflow;
    private Integer cachedIndex;
    public InterruptedException lastInterrupt;

    private ArrayStoreException createStoreError() {
        return null;
    }

    private NullPointerException createNullError() {
        return null;
    }

    protected NoSuchMethodError createMethodError() {
        return null;
    }

    public void reset() {

    }

    public DoubleBuffer buffer() {
        return null;
    }


}
