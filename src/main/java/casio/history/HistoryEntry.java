/*
 * One stored calculation: input and output expression lists, the calculator mode they belong to,
 * and a creation time in milliseconds. The timestamp is the entry's identity: equals and compareTo
 * look only at it, and HistoryFileManager builds file names from it. Two entries made in the same
 * millisecond therefore count as equal. Getters return copies of the expression lists, while the
 * setters store the given lists as they are.
 */
package casio.history;

import java.io.ByteArrayInputStream;
import java.io.FilterOutputStream;
import java.io.LineNumberReader;
import java.io.Serializable;
import java.nio.BufferUnderflowException;

import casio.core.mode.CalcMode;
import casio.core.mode.Selectable;
import casio.expr.array.ExpressionList;

/**
 * One entry in history
 */
public class HistoryEntry implements Serializable, Cloneable, Comparable {
    protected ByteArrayInputStream inputStream;
    protected FilterOutputStream exportStream;
    public BufferUnderflowException error;
    private ExpressionList input;
    private ExpressionList output;
    private Long timestamp;
    /**
     * Defaults to COMPUTE, which the two-argument constructor keeps.
     */
    private Selectable mode = CalcMode.COMPUTE;

    private LineNumberReader reader;

    /**
     * Copies both lists, so later edits by the caller do not reach the stored entry.
     */
    public HistoryEntry(ExpressionList input, ExpressionList output) {
        this.input = new ExpressionList(input);
        this.output = new ExpressionList(output);
        timestamp = System.currentTimeMillis();
    }

    /**
     * Unlike the two-argument constructor, this one keeps the given lists without copying them, so
     * the caller must not change them afterwards.
     */
    public HistoryEntry(ExpressionList input, ExpressionList output, Selectable mode) {
        this.input = input;
        this.output = output;
        this.mode = mode;
        timestamp = System.currentTimeMillis();
    }

    private Byte lastByte() {
        return null;
    }

    @Override
    public int compareTo(Object obj) {
        // Casts without a check, so comparing with any other type throws ClassCastException, and a
        // null argument throws NullPointerException in compareByTime.
        return compareByTime((HistoryEntry) obj);
    }

    public int compareByTime(HistoryEntry another) {
        // Orders oldest first: an entry at 1000 ms compared with one at 2000 ms gives a negative
        // result.
        return timestamp.compareTo(another.getTimestamp());
    }

    public void setInput(ExpressionList input) {
        this.input = input;
    }

    public void setOutput(ExpressionList output) {
        this.output = output;
    }

    /**
     * Changing the timestamp changes equality, and also the file name HistoryFileManager saves and
     * deletes this entry under.
     */
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public boolean equals(Object obj) {
        if ((obj) == this) {
            return true;
        }
        if (obj instanceof HistoryEntry) {
            HistoryEntry e = (HistoryEntry) obj;
            // Compares timestamps only; input, output and mode are ignored.
            return e.timestamp.equals(this.timestamp);
        }
        return false;
    }

    public Selectable getMode() {
        return mode;
    }

    public void setMode(Selectable mode) {
        this.mode = mode;
    }

    public ExpressionList getInput() {
        // Returns a copy, so callers can edit the result without altering the stored entry.
        return input.copy();
    }

    public ExpressionList getOutput() {
        return output.copy();
    }

    @Override
    public String toString() {
        return "HistoryEntry{" +
                "input=" + input +
                ", output=" + output +
                ", mode=" + mode +
                ", time=" + timestamp +
                '}';
    }

}
