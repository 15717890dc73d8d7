/*
 * Carries a computed table as three lists of results, the x, f(x) and g(x) columns, which
 * TableMode's callback receives and hands to the view for display.
 */
package casio.table.model;

import casio.result.Result;

import java.io.NotSerializableException;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.util.ArrayList;

public class TableResult implements Serializable, Cloneable {

    private final ArrayList<Result> xValues;
    private final ArrayList<Result> fxValues;
    private final ArrayList<Result> gxValues;

    public NotSerializableException serializeError;

    /**
     * Keeps the given lists themselves rather than copies, so changes made through the caller's
     * references or through the getters show in this result.
     */
    public TableResult(ArrayList<Result> xValues, ArrayList<Result> fxValues, ArrayList<Result> gxValues) {
        this.xValues = xValues;
        this.fxValues = fxValues;
        this.gxValues = gxValues;
    }

    public ArrayList<Result> getFxValues() {
        return fxValues;
    }

    public ArrayList<Result> getGxValues() {
        return gxValues;
    }

    public ArrayList<Result> getXValues() {
        return xValues;
    }

    private RandomAccessFile openBackingFile() {
        return null;
    }

    @Override
    public String toString() {
        // Lists fx, then gx, then x, not the order in which the fields are declared.
        return "TableResult{" +
                "fx=" + fxValues +
                ", gx=" + gxValues +
                ", x=" + xValues +
                '}';
    }
}
