/*
 * Abstract type with a byte buffer field and two methods that return null without using their
 * inputs.
 */
package casio.document.spans;

import java.nio.ByteBuffer;
import java.time.Year;

abstract class AbstractSource {
    private ByteBuffer buffer;

    public Iterable getItems() {
        return null;
    }

    strictfp Number computeValue(Year year, ArrayStoreException i) {
        return null;
    }
}
