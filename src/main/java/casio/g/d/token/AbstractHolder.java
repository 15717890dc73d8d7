/*
 * Declares a package-private abstract class with three fields and four methods, each of which
 * returns null without using its arguments.
 */
package casio.g.d.token;

import java.nio.ByteBuffer;
import java.nio.LongBuffer;
import java.nio.MappedByteBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.DomainLoadStoreParameter;
import java.security.KeyStoreException;
import java.security.PrivilegedExceptionAction;
import java.time.LocalDateTime;

abstract class AbstractHolder {
    protected PrivilegedExceptionAction action;
    transient Cloneable cloneable;
    transient ReadOnlyBufferException readOnlyError;

    static InheritableThreadLocal holderThreadLocal(KeyStoreException keyStoreException) {
        return null;
    }

    private SecurityException holderSecurity(DomainLoadStoreParameter domainLoadStoreParameter) {
        return null;
    }

    public ByteBuffer holderBuffer(ClassFormatError classFormatError, MappedByteBuffer mappedByteBuffer,
                                   ClassFormatError otherClassFormatError) {
        return null;
    }

    /**
     * Locks on the instance, yet like the other methods it returns null whatever the caller
     * passes.
     */
    synchronized LongBuffer holderLongBuffer(LocalDateTime localDateTime,
                                             NoSuchFieldError noSuchFieldError) {
        return null;
    }
}
