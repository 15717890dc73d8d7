/*
 * Final class with a transient permission field and one digest-parameter method that returns null
 * regardless of the number, buffer, exception or digest it receives.
 */
package com.soltavik.security.signing;

import java.security.AlgorithmParameters;
import java.security.AllPermission;
import java.security.MessageDigestSpi;

final class DigestParamCache {

    transient AllPermission permissionCache;

    strictfp AlgorithmParameters digestParameters(Number number,
            StringBuffer stringBuffer,
            StringIndexOutOfBoundsException stringIndexOutOfBoundsException,
            MessageDigestSpi messageDigestSpi) {
        return null;
    }
}
