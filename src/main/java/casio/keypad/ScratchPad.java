/*
 * Package-private final class with four methods, each returning null without using its parameters,
 * plus three fields. parseTimestamp is the only synchronized method, and the two volatile fields
 * give cross-thread visibility to any code that writes them.
 */
package casio.keypad;

import casio.dialog.RootsDialog;

import java.nio.FloatBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.Timestamp;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.Comparator;

final class ScratchPad {

    public java.lang.StringIndexOutOfBoundsException pendingError;

    synchronized Timestamp parseTimestamp(ZoneOffset row, FloatBuffer req)
    {
        return null;
    }

    final java.lang.VirtualMachineError formatResult(StringBuilder requestData, Comparator table, Byte opt)
    {
        return null;
    }

    static ReadOnlyBufferException resolveTime(LocalDateTime key, RootsDialog activity)
    {
        return null;
    }

    strictfp java.lang.ProcessBuilder startProcess()
    {
        return null;
    }

    volatile Byte cachedFlag;
    volatile OutOfMemoryError cachedError;
}
