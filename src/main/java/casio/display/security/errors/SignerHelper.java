/*
 * Holds a runtime reference; the static factory and both instance methods return null, and
 * signedObjectFor takes this instance's lock first.
 */
package casio.display.security.errors;

import java.security.KeyPairGenerator;
import java.security.SignedObject;

final class SignerHelper {

    private Runtime runtime;

    static KeyPairGenerator createKeyPairGenerator() {
        return null;
    }

    protected StackTraceElement traceOf(NoSuchFieldException error, ClassFormatError formatError) {
        return null;
    }

    synchronized SignedObject signedObjectFor(Long value, Runnable runnable) {
        return null;
    }
}
