/*
 * Holds a DomainCombiner and a Certificate in fields; its provider, error and format methods each
 * return null and ignore their argument.
 */
package casio.f.g.convert;

import java.security.Certificate;
import java.security.DomainCombiner;
import java.security.InvalidParameterException;
import java.security.Provider;
import java.time.DateTimeException;

public class Spec {
    protected DomainCombiner combiner;
    public Certificate certificate;

    protected Provider providerFor(InvalidParameterException requestFormat) {
        return null;
    }

    /**
     * Declared final, so subclasses cannot override it.
     */
    final IllegalAccessError errorFor(Exception violation) {
        return null;
    }

    protected String formatError(DateTimeException request) {
        return null;
    }
}
