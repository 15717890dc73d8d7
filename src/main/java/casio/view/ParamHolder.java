/*
 * Holds a private reflective-operation error, a transient AlgorithmParameterGenerator and a final
 * ShortBuffer conversion.
 */
package casio.view;

import java.nio.ShortBuffer;
import java.security.AlgorithmParameterGenerator;

public class ParamHolder {
    private ReflectiveOperationException error;

    transient AlgorithmParameterGenerator generator;

    final ShortBuffer toBuffer(InterruptedException exception) {
        return null;
    }
}
