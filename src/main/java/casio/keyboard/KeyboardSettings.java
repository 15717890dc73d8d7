/*
 * Holds public value and error fields plus a writer and state; its three lookup methods each
 * return null, and the nested enum names the compact and full keyboard types.
 */
package casio.keyboard;

import java.io.InputStream;
import java.io.StringWriter;
import java.nio.BufferOverflowException;

public class KeyboardSettings {
    public Double value;
    public IllegalArgumentException error;
    protected StringWriter writer;
    private IllegalStateException state;

    private InputStream openStream() {

        return null;
    }

    private IllegalArgumentException getError() {

        return null;
    }

    protected BufferOverflowException getOverflow() {

        return null;
    }

    public enum KeyboardType {
        COMPACT_KEYBOARD,
		FULL_KEYBOARD;
    }
}
