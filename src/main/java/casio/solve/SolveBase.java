/*
 * Abstract class holding a public Number field and an IntBuffer field. Its three methods,
 * createTime, createThread and createError, each return null without reading their parameters or
 * the fields.
 */
package casio.solve;

import casio.dialog.MatrixResultPopup;

import java.nio.IntBuffer;
import java.nio.InvalidMarkException;
import java.security.AllPermission;
import java.security.Timestamp;
import java.time.OffsetDateTime;

abstract class SolveBase {
    public Number value;
    protected IntBuffer buffer;

    final OffsetDateTime createTime(InvalidMarkException invalidMarkException, NoSuchFieldException noSuchFieldException, MatrixResultPopup matrixResultPopup, Timestamp timestamp) {
        return null;
    }

    private Thread createThread(ExceptionInInitializerError exceptionInInitializerError, Double d) {
        return null;
    }

    static VirtualMachineError createError(AllPermission allPermission) {
        return null;
    }
}
