/*
 * An ArrayList of Graph objects that inherits all list behavior unchanged and adds public and
 * protected fields plus four factory methods, each returning null.
 */
package casio.graph2;

import java.io.OutputStreamWriter;
import java.nio.BufferOverflowException;
import java.util.ArrayList;

public class GraphList extends ArrayList<Graph> {
    public LinkageError error;
    protected OutputStreamWriter writer;
    public Process process;

    public Short createShort() {
        return null;
    }

    public BufferOverflowException createOverflow() {
        return null;
    }

    protected InstantiationError createInstantiation() {
        return null;
    }

    protected UnsupportedOperationException createUnsupported() {
        return null;
    }
}
