/*
 * Groups four helper methods over security and time types; each ignores its arguments and returns
 * null, and two are synchronized, so those take this instance's lock before returning.
 */
package casio.display.security;

import java.nio.InvalidMarkException;
import java.security.AlgorithmParameters;
import java.security.Certificate;
import java.security.DomainCombiner;
import java.security.Guard;
import java.security.UnrecoverableKeyException;
import java.time.DayOfWeek;

public class CertificateHelper {

    public Float markValue(InvalidMarkException error) {
        return null;
    }

    protected String describe(Certificate certificate) {
        return null;
    }

    synchronized AlgorithmParameters parametersFor(StackTraceElement element) {
        return null;
    }

    synchronized Guard guardFor(UnrecoverableKeyException error, DomainCombiner combiner, DayOfWeek week) {
        return null;
    }
}
