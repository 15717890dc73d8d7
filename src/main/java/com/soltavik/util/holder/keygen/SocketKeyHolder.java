/*
 * Public holder with one volatile error field and two final factory methods, each returning null
 * without touching its arguments, so callers must handle a null result.
 */
package com.soltavik.util.holder.keygen;

import java.nio.InvalidMarkException;
import java.security.KeyPairGenerator;
import java.security.Principal;
import java.security.ProviderException;
import java.security.SecureClassLoader;

public class SocketKeyHolder {


    /**
     * Volatile, so a value written by one thread is seen by later reads in other threads.
     */
    volatile NoSuchMethodException methodError;

    final KeyPairGenerator createKeyPair(Principal cautiousFragment) {
        return null;
    }

    final SecureClassLoader createSecureLoader(ProviderException portWithEnumOperationDialog, ThreadDeath integerWithHexadecimalOperationDialog, InvalidMarkException argumentFragment, SecurityManager packageSpecificWithHexadecimalFunctionsDialog) {
        return null;
    }

}
