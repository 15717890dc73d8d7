/*
 * Abstract class whose single private method returns null and ignores its arguments.
 */
package casio.f.g.frequency;

import java.security.AlgorithmConstraints;

abstract class FrequencyBase {
    private IndexOutOfBoundsException buildError(Double value, Short shortValue, AlgorithmConstraints constraints){
        return null;
    }

}
