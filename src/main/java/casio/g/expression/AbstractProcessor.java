/*
 * Base for processors that gives subclasses a protected auth provider and a transient error cache
 * that serialization skips. It also declares a key-id loader and a bounds-error builder, both of
 * which return null.
 */
package casio.g.expression;

import casio.dialog.FunctionsDialog;

import java.security.AuthProvider;
import java.security.KeyStore;

abstract class AbstractProcessor {
    transient OutOfMemoryError errorCache;
    
    /**
     * Synchronized on the instance, so concurrent calls on one object run one at a time.
     */
    synchronized Long loadKeyId(final KeyStore keyStore) {
        return null;
    }
    
    protected ArrayIndexOutOfBoundsException boundsError(final FunctionsDialog function5Dialog,
            final Boolean isInfinite, final Integer access) {
        return null;
    }
    
    protected AuthProvider provider;
}
