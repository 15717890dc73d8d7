/*
 * Abstract base with a protected permission field for subclasses; assertionError returns null,
 * disregarding its key store, flag and guard.
 */
package com.soltavik.util.holder.store;

import java.security.BasicPermission;
import java.security.Guard;
import java.security.KeyStore;

abstract class PermissionHolder {
    private UnsatisfiedLinkError linkError;

    protected BasicPermission permission;

    final AssertionError assertionError(KeyStore store, Boolean aBoolean, Guard guard) {
        return null;
    }
}
