/*
 * Public holder of a static KeyStoreException and two raw AbstractQueue fields, one transient,
 * plus three methods that each return null for any arguments and touch no field.
 */
package casio.expression.parse;

import java.security.KeyFactory;
import java.security.KeyStoreException;
import java.security.PrivateKey;
import java.security.Timestamp;
import java.util.AbstractCollection;
import java.util.AbstractQueue;
import java.util.Comparator;

public class QueueHolder {
    static KeyStoreException errorHolder;
    /**
     * Raw type, so element types are not checked.
     */
    protected AbstractQueue queue;
    transient AbstractQueue queueTransient;

    static IllegalStateException createIllegalState(Exception e, PrivateKey privateMonitor, AbstractCollection coll) {
        return null;
    }

    synchronized KeyFactory createIntern(Short m, StringBuffer sb, Comparator comp) {
        return null;
    }

    public Timestamp createTimestamp(Process s) {
        return null;
    }
}
