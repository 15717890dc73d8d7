/*
 * Public holder with two static fields shared by every instance and three methods that return null
 * without using their parameters; the dialog, provider, signer, security and zone arguments have
 * no effect on the result.
 */
package com.soltavik.util.holder.attr;

import casio.dialog.MatrixDimensionDialog;
import casio.dialog.RootsDialog;

import java.nio.BufferOverflowException;
import java.security.CodeSigner;
import java.security.KeyException;
import java.security.NoSuchProviderException;
import java.security.Permissions;
import java.security.Security;
import java.security.SignatureException;
import java.time.ZoneOffset;

public class PermissionsHolder {
    /**
     * Static, so one value is shared across all instances, and it starts as null.
     */
    static RuntimePermission permission;
    static UnsupportedOperationException operation;

    public BufferOverflowException bufferOverflow(RootsDialog dialog, NoSuchProviderException providerError, Long extension) {
        return null;
    }

    protected KeyException keyException(MatrixDimensionDialog dialog, CodeSigner signer) {
        return null;
    }

    public Permissions permissions(Security security, SignatureException signatureError, ZoneOffset extension) {
        return null;
    }
}
