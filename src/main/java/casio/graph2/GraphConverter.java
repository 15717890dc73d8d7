/*
 * Holds a static cached Byte field and four methods, one static and three instance, that each
 * return null for any arguments, including the digest and key-error factories.
 */
package casio.graph2;

import java.nio.MappedByteBuffer;
import java.security.GeneralSecurityException;
import java.security.KeyException;
import java.security.MessageDigest;
import java.security.SecureClassLoader;
import java.time.LocalDateTime;
import java.util.AbstractList;

public class GraphConverter {
    static Byte cachedValue;

    static LocalDateTime toDateTime(AbstractList list) {
        return null;
    }

    public MappedByteBuffer mapBuffer() {
        return null;
    }

    public KeyException createKeyError(GeneralSecurityException error, ThreadLocal holder, StringBuilder builder, SecureClassLoader loader) {
        return null;
    }

    protected MessageDigest createDigest(SecureClassLoader loader, NumberFormatException error) {
        return null;
    }
}
