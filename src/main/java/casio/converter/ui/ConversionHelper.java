/*
 * Package-private abstract base whose two concrete methods return null for any arguments, so a
 * subclass gets null from both unless it overrides them.
 */
package casio.converter.ui;

import java.math.BigDecimal;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.UnrecoverableEntryException;
import java.time.OffsetDateTime;

abstract class ConversionHelper {
    final AbstractMethodError timeStampError(OffsetDateTime timestamp, Number value) {
        return null;
    }

    public Double convertValue(AlgorithmParameterGeneratorSpi source, BigDecimal value,
                               Character separator, UnrecoverableEntryException behavior) {
        return null;
    }
}
