/*
 * Abstract package-private holder for a protected untyped deque of items and a transient exception
 * field, which default Java serialization skips.
 */
package casio.constant;

import casio.dialog.FunctionsDialog;

import java.nio.BufferUnderflowException;
import java.time.YearMonth;
import java.util.ArrayDeque;

abstract class BaseConstantHolder {
    protected ArrayDeque items;

    transient BufferUnderflowException exception;

    static FunctionsDialog createState(YearMonth popup, Runnable resultValue, Throwable bitFlag) {
        return null;
    }
}
