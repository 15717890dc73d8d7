/*
 * Holds a private reader, a public buffer, a short code and a failure field, plus one
 * null-returning method.
 */
package casio.graph2;

import java.io.LineNumberReader;
import java.io.NotSerializableException;

public class GraphWorkspace {
    private LineNumberReader reader;
    public StringBuilder buffer;
    protected Short code;
    public NumberFormatException failure;

    public NotSerializableException createSerialFailure() {
        return null;
    }
}
