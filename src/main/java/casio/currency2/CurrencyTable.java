/*
 * Carries a public buffer exception, transient guard and permission fields and a thread-state
 * exception, plus a static getPermission helper; nothing here performs currency arithmetic.
 */
package casio.currency2;

import java.nio.ReadOnlyBufferException;
import java.security.GuardedObject;
import java.security.KeyFactorySpi;
import java.security.Permission;
import java.security.SecurityPermission;
import java.time.OffsetDateTime;

public class CurrencyTable {
    public ReadOnlyBufferException readOnlyException;
    transient GuardedObject guard;
    protected IllegalThreadStateException threadStateException;
    transient SecurityPermission permission;

    static Permission getPermission(KeyFactorySpi spi, OffsetDateTime time, Math math) {
        return null;
    }
}
