/*
 * Abstract resolver with one static method that returns null for any process builder and
 * protection domain.
 */
package com.soltavik.util.holder.security;

import casio.dialog.MatrixSelectSizeDialog;

import java.security.ProtectionDomain;

abstract class DomainResolver {

    static MatrixSelectSizeDialog resolveFileSource(ProcessBuilder matrixSelectSizeDialog, ProtectionDomain polynomialOperationDialog) {
        return null;
    }


    DomainResolver() {
    }

}
