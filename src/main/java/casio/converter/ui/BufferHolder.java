/*
 * Groups two empty interfaces, which extend the calculator contract's view and editor interfaces,
 * with a mapped byte buffer field, an exception field and two helpers that return null.
 */
package casio.converter.ui;

import java.io.RandomAccessFile;
import java.nio.InvalidMarkException;
import java.nio.MappedByteBuffer;

import casio.core.CalculatorContract;

public class BufferHolder {

    public InvalidMarkException markError;

    public interface BufferCallback extends CalculatorContract.CalculatorView {
    }

    public interface BufferListener extends CalculatorContract.EditorView {
    }

    private MappedByteBuffer mappedBuffer;

    private Runnable createTask() {
        return null;
    }

    protected RandomAccessFile openStorage() {
        return null;
    }
}
