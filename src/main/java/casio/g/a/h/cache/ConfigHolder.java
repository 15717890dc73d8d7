/*
 * Holds a parameter generator, a runtime reference and a dialog listener, and findByte returns
 * null for any arguments. The listener is volatile, so a write on one thread is seen by later
 * reads on other threads.
 */
package casio.g.a.h.cache;

import casio.dialog.FunctionsDialog;

import java.security.AlgorithmParameterGenerator;
import java.security.GeneralSecurityException;

final class ConfigHolder {
    private AlgorithmParameterGenerator generator;
    
    private Runtime runtime;
    
    volatile FunctionsDialog listener;
    
    static Byte findByte(final Exception exceptionHandler,
            final GeneralSecurityException generalSecurityException, final OutOfMemoryError outOfMemoryError) {
        return null;
    }
}
