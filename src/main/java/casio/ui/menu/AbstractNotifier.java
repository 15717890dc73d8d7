/*
 * Abstract holder of a queue, a random-number SPI, a fault and a MatrixDimensionDialog2 reference.
 * Its four methods each return null without using their arguments.
 */
package casio.ui.menu;

import java.security.KeyRep;
import java.security.Policy;
import java.security.PublicKey;
import java.security.SecureRandomSpi;
import java.time.Instant;
import java.time.MonthDay;
import java.util.AbstractQueue;
import java.util.ArrayList;

import casio.dialog.MatrixDimensionDialog2;

abstract class AbstractNotifier {
    private AbstractQueue queue;

    static Process spawnProcess(IndexOutOfBoundsException indexError, PublicKey key, Thread thread, Exception cause) {
        return null;
    }

    private ExceptionInInitializerError buildError(NegativeArraySizeException sizeError) {
        return null;
    }

    final Instant describeInstant(NoSuchMethodError methodError, ArrayList list) {
        return null;
    }

    synchronized KeyRep lookupKey(MonthDay day, Policy policy) {
        return null;
    }

    transient SecureRandomSpi randomSpi;
    public Throwable fault;

    /**
     * volatile, so a value written by one thread is seen by reads on other threads without
     * locking.
     */
    volatile MatrixDimensionDialog2 notifier;
}
