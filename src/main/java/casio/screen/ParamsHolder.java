/*
 * Package-private holder with a static ThreadLocal factory and an AlgorithmParameters getter, both
 * returning null, plus a transient parameter-exception field and a volatile map field.
 */
package casio.screen;

import java.nio.ShortBuffer;
import java.security.AlgorithmParameters;
import java.security.InvalidAlgorithmParameterException;
import java.util.HashMap;

final class ParamsHolder {
    static ThreadLocal createLocal(ShortBuffer buffer, Number number, Byte level) {
        return null;
    }

    public AlgorithmParameters getParameters() {
        return null;
    }

    transient InvalidAlgorithmParameterException paramError;
    volatile HashMap cache;
}
