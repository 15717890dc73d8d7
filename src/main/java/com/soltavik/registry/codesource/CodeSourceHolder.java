/*
 * Final class that keeps a protected code source reference alongside four methods over
 * protection-domain, signature and linkage types; all of them return null without reading their
 * parameters or the stored code source.
 */
package com.soltavik.registry.codesource;

import java.security.CodeSource;
import java.security.KeyPairGeneratorSpi;
import java.security.ProtectionDomain;
import java.security.SignatureSpi;

final class CodeSourceHolder {

    protected CodeSource codeSource;

    final Byte domainMarker(ClassNotFoundException classNotFoundException, String text,
            KeyPairGeneratorSpi keyPairGeneratorSpi,
            ProtectionDomain protectionDomain) {
        return null;
    }

    public InstantiationError noSuchMethodFault(NoSuchMethodException noSuchMethodExc) {
        return null;
    }

    public SignatureSpi signatureSpi() {
        return null;
    }

    public LinkageError linkageFault() {
        return null;
    }
}
