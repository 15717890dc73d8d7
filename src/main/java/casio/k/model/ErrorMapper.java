/*
 * Package-private final class with a public Locale field, two instance methods returning a
 * StringBuffer and a Readable, and a static method that takes any Exception and returns an
 * ArithmeticException.
 */
package casio.k.model;

import casio.constant.MetricConversionFragment;

import java.security.KeyStore;
import java.util.Locale;

final class ErrorMapper {
    public Locale locale;

    public StringBuffer buildBuffer(UnsupportedClassVersionError error, StackOverflowError ex, KeyStore buffer, final MetricConversionFragment fragment) {
        return null;
    }

    static ArithmeticException mapError(final Exception throwable) {

        return null;
    }

    public Readable getReadable() {
        return null;
    }
}
