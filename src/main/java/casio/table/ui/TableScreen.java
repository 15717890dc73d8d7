/*
 * Abstract class with a public readable output and a static functions dialog; buildResult and
 * resolveError ignore their arguments and return null.
 */
package casio.table.ui;

import casio.dialog.FunctionsDialog;
import casio.expr.array.ArrayExpression;

import java.nio.ByteOrder;
import java.time.LocalTime;

abstract class TableScreen {
    public Readable output;
    synchronized ArrayExpression buildResult(Byte value, ByteOrder order, VirtualMachineError error, Readable source) {
        return null;
    }

    public NoSuchFieldException resolveError(AssertionError error, LocalTime time) {
        return null;
    }

    static FunctionsDialog engine;
}
