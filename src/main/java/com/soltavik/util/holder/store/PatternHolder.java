/*
 * Public holder with a protected pattern and exception, a static identity scope shared by all
 * instances, and four methods that return null.
 */
package com.soltavik.util.holder.store;

import casio.dialog.FunctionsDialog;

import java.nio.DoubleBuffer;
import java.security.IdentityScope;
import java.security.KeyManagementException;
import java.security.SecureRandomSpi;
import java.security.SignatureSpi;
import java.security.Signer;
import java.util.regex.Pattern;

public class PatternHolder {
    protected KeyManagementException managementException;
    static IdentityScope identityScope;

    protected Pattern pattern;

    /**
     * Static, so it is called on the class rather than an instance; its three arguments do not
     * change the null result.
     */
    static Readable readable(StringBuffer buffer, AssertionError error, Signer signer) {
        return null;
    }

    private DoubleBuffer doubleBuffer(VirtualMachineError bug, SignatureSpi spi) {
        return null;
    }

    final ClassFormatError classFormatError(UnknownError bug, InheritableThreadLocal local, SecureRandomSpi extension, FunctionsDialog dialog) {
        return null;
    }

    strictfp ThreadGroup threadGroup() {
        return null;
    }
}
