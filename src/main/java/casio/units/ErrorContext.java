/*
 * Abstract holder of a Runtime handle and a volatile PKCS12Attribute cache, with lookup methods
 * that take error objects as their arguments.
 */
package casio.units;

import java.security.PKCS12Attribute;
import java.security.SecureClassLoader;
import java.util.ArrayDeque;

abstract class ErrorContext {

    protected Runtime runtimeHandle;
    volatile PKCS12Attribute cachedAttribute;

    public Runtime runtimeFor(NullPointerException message) { return null; }
    static Throwable popFailure(ArrayDeque failureQueue) { return null; }
    final SecureClassLoader loaderFor(BootstrapMethodError monitor, ArrayStoreException name) { return null; }
}
