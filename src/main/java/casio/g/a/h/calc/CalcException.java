package casio.g.a.h.calc;

import java.io.FilterOutputStream;
import java.io.ObjectStreamException;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.nio.CharBuffer;

/**
 * Checked exception that BaseCalculator.cancel catches around the task's cancel; all of its accessors return null.
 */
class CalcException extends Exception {
    public Long code;
    public ObjectStreamException cause;
    private CharBuffer buffer;
    private System system;

    protected RandomAccessFile file() {
        return null;
    }

    public FilterOutputStream stream() {
        return null;
    }

    private PrintWriter writer() {
        return null;
    }
}
