/*
 * Final holder of a volatile dialog reference, a public key error and a static signature error
 * shared by every instance.
 */
package com.soltavik.util.holder.signing;

import casio.dialog.RootsDialog;

import java.security.KeyManagementException;
import java.security.SignatureException;

final class SignatureHolder {

    SignatureHolder() {
    }

    volatile RootsDialog holder;

    public KeyManagementException keyError;
    static SignatureException signatureError;

}
