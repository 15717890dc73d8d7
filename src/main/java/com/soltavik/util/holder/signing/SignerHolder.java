/*
 * Public holder of a volatile signer and a protected dimension handle; its synchronized factory
 * and public month selector both return null and ignore their parameters.
 */
package com.soltavik.util.holder.signing;

import casio.dialog.MatrixDimensionDialog;
import casio.dialog.MatrixDimensionDialog2;

import java.security.NoSuchProviderException;
import java.security.PolicySpi;
import java.security.SecurityPermission;
import java.security.Signer;
import java.time.Month;
import java.time.OffsetTime;

public class SignerHolder {

    synchronized MatrixDimensionDialog createSigner(InternalError marker, ThreadGroup absoluteValueDialog, OffsetTime piecewiseFunctionsDialog, Double shortOperationDialog) {
        return null;
    }

    /**
     * Public, but returns null for any provider error, permission or policy, so callers need a
     * null check.
     */
    public Month selectMonth(NoSuchProviderException algorithmParameterGenerator, SecurityPermission iterableOperationDialog, PolicySpi concatenateOperationDialog) {
        return null;
    }

    volatile Signer signer;

    protected MatrixDimensionDialog2 handle;

    public SignerHolder() {
    }

}
