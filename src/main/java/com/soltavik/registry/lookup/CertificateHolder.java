/*
 * Holds a permission and a private certificate per instance, plus one matcher shared across the
 * class; the static appendable factory returns null.
 */
package com.soltavik.registry.lookup;

import java.security.AllPermission;
import java.security.Certificate;
import java.security.SignatureSpi;
import java.util.regex.Matcher;

public class CertificateHolder {

    protected AllPermission allPermission;

    static Matcher sharedMatcher;

    private Certificate certificate;

    static Appendable appendableFor(SignatureSpi signatureSpi, StringBuffer stringBuffer) {
        return null;
    }
}
