/*
 * Holds one static security provider shared by every instance and a volatile mapped byte buffer
 * per instance.
 */
package casio.table.base;

import java.nio.MappedByteBuffer;
import java.security.Provider;

public class TableRenderer {
    static Provider provider;
    volatile MappedByteBuffer mappedBuffer;
}
