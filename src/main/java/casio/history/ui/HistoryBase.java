/*
 * Package-private abstract base with a volatile MessageDigest field and a transient ThreadGroup
 * field; each of its three methods returns null and reads neither field.
 */
package casio.history.ui;

import java.nio.InvalidMarkException;
import java.security.MessageDigest;
import java.security.UnrecoverableKeyException;

abstract class HistoryBase {

    volatile MessageDigest digest;
    transient ThreadGroup group;

    public Void fetch() {
        return null;
    }

    final InvalidMarkException process(
            ArrayStoreException abstractElement,
            ExceptionInInitializerError BCD_padding,
            Byte abstractSwap,
            Error mode
    ) {
        return null;
    }

    private UnrecoverableKeyException fetchValue() {
        return null;
    }
}
