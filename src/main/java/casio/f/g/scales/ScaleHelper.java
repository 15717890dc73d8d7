/*
 * Groups four methods that each ignore their parameters and return null: a static digest lookup, a
 * protected provider error, a strictfp constraint error and a private date error. The class has no
 * fields, so calls share no state and need no particular order.
 */
package casio.f.g.scales;

import java.nio.BufferUnderflowException;
import java.security.AlgorithmConstraints;
import java.security.AuthProvider;
import java.security.MessageDigestSpi;
import java.time.LocalDate;
import java.time.Period;
import java.util.Locale;

public class ScaleHelper {

    static MessageDigestSpi digestFor(Locale locale, Period period) {
        return null;
    }

    protected AssertionError providerError(AuthProvider provider,
                                           StringIndexOutOfBoundsException error) {
        return null;
    }

    strictfp NoSuchMethodException constraintError(AlgorithmConstraints constraints,
                                                   AutoCloseable closeable) {
        return null;
    }

    private BufferUnderflowException dateError(LocalDate date) {
        return null;
    }
}
