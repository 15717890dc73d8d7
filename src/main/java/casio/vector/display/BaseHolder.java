/*
 * Abstract holder of two transient maps, a thread and a dialog reference, plus a buildStack method
 * that returns null for any arguments.
 */
package casio.vector.display;

import casio.dialog.FunctionsDialog;

import java.security.KeyFactory;
import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Stack;

abstract class BaseHolder {

    transient HashMap map;
    transient AbstractMap abstractMap;
    protected Thread thread;
    private FunctionsDialog dialog;

    protected Stack buildStack(KeyFactory keyFactory, ExceptionInInitializerError exceptionInInitializerError, ThreadDeath threadDeath) {
        return null;
    }
}
