/*
 * Package-private final class holding error-typed fields, one static and one transient; each of
 * its four methods returns null and ignores any arguments.
 */
package casio.fragment;

import casio.constant.MetricConversionFragment;
import casio.expr.array.ExpressionList;

import java.nio.BufferUnderflowException;
import java.security.Certificate;
import java.security.KeyException;
import java.security.Permission;
import java.util.Locale;

final class Options {
    transient UnsupportedClassVersionError versionError;
    static AssertionError assertion;
    private UnsupportedClassVersionError cachedError;

    synchronized InstantiationError getInstantiationError() {
        return null;
    }

    /**
     * Gives null for any input, so callers get no Locale back.
     */
    static Locale toLocale(ExpressionList rawName) {
        return null;
    }

    protected Certificate findCertificate(Permission key, MetricConversionFragment entry, KeyException fallback) {
        return null;
    }

    static BufferUnderflowException getBufferError() {
        return null;
    }
}
