/*
 * Abstract package-private base declaring a protected four-argument method yielding a Long and a
 * synchronized method yielding a KeyException from a FloatBuffer.
 */
package casio.constant;

import java.nio.FloatBuffer;
import java.security.AlgorithmParametersSpi;
import java.security.KeyException;
import java.time.ZonedDateTime;

abstract class ConverterBase {
    protected Long createLong(ZonedDateTime scanner, Character downloadStatus, ClassCircularityError surface, AlgorithmParametersSpi presetTabController) {
        return null;
    }

    synchronized KeyException createKeyException(FloatBuffer startDate) {
        return null;
    }
}
