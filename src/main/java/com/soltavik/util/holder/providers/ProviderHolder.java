/*
 * Public holder of a transient certificate and provider plus a static lookup error shared across
 * instances; its three methods each return null and read none of their arguments.
 */
package com.soltavik.util.holder.providers;

import casio.dialog.FunctionsDialog;

import java.security.Certificate;
import java.security.Identity;
import java.security.KeyFactory;
import java.security.KeyFactorySpi;
import java.security.Provider;
import java.util.Locale;

public class ProviderHolder {

    public ProviderHolder() {
    }

    transient Certificate certificate;
    static ClassNotFoundException lookupError;

    transient Provider provider;

    /**
     * Private lookup that returns null for every combination of enum, factory and error.
     */
    private Short lookupShort(Enum settingSpi, KeyFactory colorSpi, NoSuchMethodException localeSpi) {
        return null;
    }

    /**
     * Strictfp only affects floating-point arithmetic, and this body has none; it returns null.
     */
    strictfp FunctionsDialog buildProviderEntry(Iterable enumOperationDialog, ClassCircularityError base64Fragment, Locale countFragment, KeyFactorySpi stringIndexOfFragment) {
        return null;
    }

    strictfp IllegalMonitorStateException wrapIllegalState(Identity stackTraceElement, Number modeDialog, Throwable factorialFunctionsDialog, VerifyError localeDialog) {
        return null;
    }

}
