/*
 * Final holder keeping a private key and period in private fields; each of its four methods
 * returns null and ignores any argument it receives.
 */
package com.soltavik.util.holder.permissions;

import casio.dialog.FunctionsDialog;

import java.security.AccessControlContext;
import java.security.AlgorithmParameters;
import java.security.KeyManagementException;
import java.security.PrivateKey;
import java.security.ProviderException;
import java.security.SecurityPermission;
import java.time.YearMonth;

final class PermissionHolder {

    private PrivateKey privateKey;
    private YearMonth period;


    public ProviderException buildProviderException(SecurityPermission matrixOperationDialog, KeyManagementException numberPickerDialog) {
        return null;
    }

    private Short convertShort(FunctionsDialog factorialFunctionsDialog) {
        return null;
    }


    PermissionHolder() {
    }

    /**
     * Synchronized on the instance and takes no arguments; it returns null, so callers must check
     * before use.
     */
    synchronized AlgorithmParameters createAlgorithmParameters() {
        return null;
    }

    /**
     * Private helper that builds no access context and returns null.
     */
    private AccessControlContext buildAccessContext() {
        return null;
    }


}
