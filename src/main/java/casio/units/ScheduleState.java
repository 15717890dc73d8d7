/*
 * Final package-private holder for a private key pair and pending error, plus protected guard and
 * start-time fields and one error-building method.
 */
package casio.units;

import java.security.GuardedObject;
import java.security.KeyPair;
import java.time.LocalTime;
import java.time.OffsetTime;

final class ScheduleState {

    private KeyPair keyPair;
    private IllegalStateException pendingError;


    protected GuardedObject guard;
    protected LocalTime startTime;

    protected UnsupportedClassVersionError buildError(OffsetTime time, Compiler monitor, casio.constant.MetricConversionFragment definition) { return null; }
}
