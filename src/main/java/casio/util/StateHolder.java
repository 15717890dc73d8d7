/*
 * Holds a dialog reference, a transient Year and a Double ratio; each of its three methods returns
 * null whatever it is passed.
 */
package casio.util;

import casio.dialog.DecimalFormatDialog;

import java.nio.BufferUnderflowException;
import java.time.Year;
import java.time.ZoneId;

public class StateHolder {

    private DecimalFormatDialog language;

    /**
     * Being synchronized, concurrent calls on one instance wait for its monitor.
     */
    synchronized RuntimeException createRuntime(Thread mThread, BufferUnderflowException underflowException, ZoneId Id, Readable readable) {
        return null;
    }

    static ClassNotFoundException createNotFound() {
        return null;
    }

    protected ThreadGroup createGroup(ExceptionInInitializerError exceptionInInitializerError, InstantiationError error) {
        return null;
    }

    transient Year singleton;
    protected Double ratio;
}
