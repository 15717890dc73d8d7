/*
 * Package-private final class with two public fields and three methods that each return null
 * whatever arguments they get; lookup is synchronized on the instance.
 */
package casio.security;

import java.math.BigDecimal;
import java.time.DateTimeException;
import java.time.Instant;

final class SecurityRegistry {

    public Iterable entries;
    public java.lang.ClassCircularityError error;

    synchronized Iterable lookup(InternalError error, InstantiationException exception, ThreadLocal offset, Instant timebase){
        return null;
    }

    public SecurityManager resolve(BigDecimal domain, Cloneable scale, Enum type){
        return null;
    }

    protected DateTimeException validate(java.security.Signature signature, java.security.KeyException token){
        return null;
    }

}
