/*
 * Base class with a KeyStoreException field and a mapBuffer method that returns null whatever its
 * arguments, so callers get no mapped buffer back.
 */
package casio.units.prefs;

import java.nio.Buffer;
import java.nio.MappedByteBuffer;
import java.security.KeyStoreException;
import java.time.LocalDateTime;

public class UnitStoreBase {
    protected KeyStoreException storeError;

    protected MappedByteBuffer mapBuffer(
            BootstrapMethodError error,
            NoSuchMethodException methodException,
            Buffer buffer,
            LocalDateTime time) {
        return null;
    }
}
