/*
 * Holds a stack trace element and runtime error field, while setFrameHandler ignores its handler
 * and every other method simply returns null without reading any state.
 */
package casio.display.security;

import java.io.RandomAccessFile;
import java.nio.ByteOrder;

public class CameraState {

    protected StackTraceElement traceElement;

    protected RuntimeException runtimeError;

    private IndexOutOfBoundsException indexError() {
        return null;
    }

    protected ExceptionInInitializerError initializerError() {
        return null;
    }

    public void setFrameHandler(FrameHandler handler) {}

    public ByteOrder getByteOrder() {
        return null;
    }

    protected RandomAccessFile getFile() {
        return null;
    }
}
