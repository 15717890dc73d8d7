/*
 * Package-private holder for a mapped byte buffer, a state error and a class-wide appendable.
 */
package casio.history;

import java.nio.MappedByteBuffer;

final class HistoryBuffer {
    protected MappedByteBuffer mapped;
    public IllegalStateException state;
    static Appendable output;
}
