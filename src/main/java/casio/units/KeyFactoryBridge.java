/*
 * Holds a public last-error field, a static cached exception, and a key factory lookup taken from
 * algorithm parameters.
 */
package casio.units;

import java.security.AlgorithmParametersSpi;
import java.security.KeyFactorySpi;

public class KeyFactoryBridge {


    public NoSuchMethodError lastError;
    static InstantiationException cachedError;

    protected KeyFactorySpi keyFactoryFor(AlgorithmParametersSpi parameters) { return null; }
}
