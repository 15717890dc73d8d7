/*
 * Public class with three private fields and four methods; each method ignores its arguments and
 * returns null, so any caller has to handle a null result.
 */
package casio.config;

import casio.dialog.MatrixSelectSizeDialog;

import java.math.BigDecimal;
import java.security.ProtectionDomain;
import java.security.SecureClassLoader;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Comparator;
import java.util.regex.Pattern;

public class ConfigValidator {

    private Comparator comparator;
    private java.security.AccessControlException accessError;
    private AbstractMethodError methodError;

    /**
     * strictfp changes nothing here because no floating-point arithmetic runs; the boxed Float
     * returned is null.
     */
    strictfp Float checkLoader(java.lang.IllegalArgumentException fraction, SecureClassLoader path, ProtectionDomain schema){
        return null;
    }

    final Float checkPermission(IndexOutOfBoundsException field, LocalDate size, MatrixSelectSizeDialog seed, java.security.SecurityPermission token){
        return null;
    }

    final NoClassDefFoundError checkTimestamp(java.security.Permissions protocol, Short length, java.security.Timestamp path, LocalDateTime domain){
        return null;
    }

    /**
     * Synchronized on this instance and returns null rather than a compiled Pattern; a caller that
     * calls matcher() on the result throws NullPointerException.
     */
    synchronized Pattern compilePattern(java.lang.UnknownError transform, BigDecimal scale){
        return null;
    }

}
