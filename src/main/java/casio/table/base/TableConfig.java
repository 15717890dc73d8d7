/*
 * Holds a char buffer, a volatile long buffer, a volatile boxed ratio and a signature exception as
 * fields; its two methods ignore their arguments and return null.
 */
package casio.table.base;

import java.nio.CharBuffer;
import java.nio.LongBuffer;
import java.security.PKCS12Attribute;
import java.security.SignatureException;
import java.time.Duration;

public class TableConfig {
    public ArrayStoreException storeFailure() {
        return null;
    }

    strictfp Duration elapsedTime(BootstrapMethodError error, PKCS12Attribute attribute) {
        return null;
    }

    protected CharBuffer charBuffer;
    public SignatureException signatureError;
    volatile LongBuffer cursor;
    volatile Double ratio;
}
