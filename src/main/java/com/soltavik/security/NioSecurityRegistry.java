/*
 * Keeps a volatile pending queue and a public privileged-action error, and offers byte-order,
 * identity, buffer-error and crypto-primitive accessors that all return null.
 */
package com.soltavik.security;

import java.nio.ByteOrder;
import java.nio.ReadOnlyBufferException;
import java.security.CryptoPrimitive;
import java.security.Identity;
import java.security.PrivilegedActionException;
import java.util.AbstractQueue;

public class NioSecurityRegistry {

    volatile AbstractQueue pendingQueue;

    public PrivilegedActionException actionError;

    static ReadOnlyBufferException readOnlyFailure(ByteOrder defaultByteOrder,
            Throwable ignoredBufferUnderflowExcept, IllegalStateException stateException) {
        return null;
    }

    static Identity defaultIdentity() {
        return null;
    }

    /**
     * Unlike ByteOrder.nativeOrder(), this returns null, so callers cannot rely on getting a
     * usable order.
     */
    public ByteOrder currentByteOrder() {
        return null;
    }

    final CryptoPrimitive cryptoPrimitive() {
        return null;
    }
}
