/*
 * Declares an abstract package-private base holding a static key field, a transient field and a
 * volatile field, plus a static factory whose body returns null whatever it is given.
 */
package casio.f.currency;

import java.nio.ReadOnlyBufferException;
import java.security.GuardedObject;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.util.Stack;

abstract class CurrencyBase {
    static InvalidKeyException instanceKey;
    transient UnsatisfiedLinkError lazyValue;
    volatile MessageDigest digest;
    private NoSuchFieldError fallbackError;

    static GuardedObject createGuard(Stack stack, ReadOnlyBufferException bufferError, KeyFactory factory) {
        return null;
    }
}
