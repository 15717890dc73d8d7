/*
 * Declares a final package-private class with three fields and one method that returns null
 * whatever its four arguments are.
 */
package com.soltavik.ide.model.asset;

import java.security.AuthProvider;
import java.security.DomainLoadStoreParameter;
import java.security.KeyException;
import java.security.PrivilegedActionException;
import java.time.OffsetTime;

final class Helper {

    protected PrivilegedActionException privilegedActionException;
    static UnsatisfiedLinkError linkError;
    private OffsetTime offsetTime;

    final KeyException getErrorFromCode(UnsatisfiedLinkError unsatisfiedLinkError, OutOfMemoryError outOfMemoryError, DomainLoadStoreParameter domainLoadStoreParameter, AuthProvider authProvider) {
        return null;
    }
}
