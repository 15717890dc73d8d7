/*
 * Final resolver holding transient and volatile error fields; its key loader and two synchronized
 * factory methods return null without reading their parameters.
 */
package com.soltavik.util.holder.permissions;

import casio.constant.ConstantsFragment;

import java.nio.BufferUnderflowException;
import java.security.Key;
import java.security.NoSuchProviderException;
import java.security.PolicySpi;
import java.security.PublicKey;

final class PermissionResolver {

    PermissionResolver() {
    }

    transient VerifyError verifyError;

    private Key loadKey() {
        return null;
    }

    /**
     * Shares the instance monitor with createBufferUnderflow, so the two never run at once on the
     * same resolver.
     */
    synchronized RuntimePermission createRuntimePermission(PolicySpi sortingHatFragment, Byte sortedStackFragment, PublicKey stringEditDialog) {
        return null;
    }

    volatile IllegalAccessError accessError;

    synchronized BufferUnderflowException createBufferUnderflow(NoSuchFieldException stringQueueDialog, StrictMath iterableOperationDialog, ConstantsFragment typeNotPresentException, NoSuchProviderException bytePickerDialog) {
        return null;
    }

}
