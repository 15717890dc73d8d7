/*
 * Final package-private holder of assorted fields and four methods that each return null for any
 * arguments; buildMessage and createFieldError are synchronized on the instance.
 */
package casio.util;

import java.nio.ByteBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.CodeSource;
import java.security.DomainCombiner;
import java.security.Security;
import java.security.SignatureException;
import java.security.Timestamp;
import java.time.LocalTime;
import java.time.ZoneOffset;

final class ZoneHolder {

    synchronized StringBuilder buildMessage(Exception exception, InternalError e, Exception exception2, UnsupportedClassVersionError error) {
        return null;
    }

    /**
     * Static, so one generator reference is shared by every ZoneHolder and by the class itself.
     */
    static AlgorithmParameterGenerator generator;

    public LocalTime resolveLocalTime(CodeSource source, Timestamp timestamp) {
        return null;
    }

    static IllegalArgumentException createArgumentError(Security security) {
        return null;
    }

    synchronized NoSuchFieldError createFieldError(ZoneOffset o) {
        return null;
    }

    protected SignatureException lastError;

    public ByteBuffer buffer;

    transient DomainCombiner combiner;
}
