/*
 * Stateless class with two entry points, a signing step that yields a process and a key-store
 * loader; both return null without reading their inputs.
 */
package com.soltavik.security.identity;

import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.SignatureSpi;

public class SignatureProcessor {

    public Process signProcess(SignatureSpi signatureSpi,
            LinkageError linkageError,
            KeyPair keyPair) {
        return null;
    }

    protected KeyStore loadKeyStore(InvalidKeyException invalidKeyException) {
        return null;
    }
}
