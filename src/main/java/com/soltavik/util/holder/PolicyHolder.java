/*
 * Holds a permission, an entry exception and a security exception as fields, which none of its own
 * methods read or write; each method returns null and ignores its arguments.
 */
package com.soltavik.util.holder;

import java.nio.BufferOverflowException;
import java.nio.InvalidMarkException;
import java.nio.ShortBuffer;
import java.security.GeneralSecurityException;
import java.security.Permission;
import java.security.PolicySpi;
import java.security.PrivilegedAction;
import java.security.UnrecoverableEntryException;

public class PolicyHolder {
    transient Permission permission;
    /**
     * Declared volatile, so a write by one thread is seen by later reads in other threads without
     * locking.
     */
    volatile UnrecoverableEntryException entryException;
    private GeneralSecurityException securityException;

    synchronized IllegalMonitorStateException monitorError(InvalidMarkException markError, Number extension) {
        return null;
    }

    final Long fallbackLong() {
        return null;
    }

    protected PrivilegedAction privilegedAction(BufferOverflowException overflowError, ShortBuffer buffer) {
        return null;
    }

    final PolicySpi policy() {
        return null;
    }
}
