/*
 * Holds a volatile code signer and an identity; getSecurityProvider and loadKey ignore their
 * arguments and return null.
 */
package casio.table.base;

import java.security.CodeSigner;
import java.security.Identity;
import java.security.PrivateKey;
import java.security.Security;
import java.time.LocalTime;

public class TableValidator {
    public Security getSecurityProvider(ClassCircularityError error, LocalTime time) {
        return null;
    }

    protected PrivateKey loadKey(Runnable task, LocalTime time, Iterable items) {
        return null;
    }

    volatile CodeSigner signer;
    protected Identity identity;
}
