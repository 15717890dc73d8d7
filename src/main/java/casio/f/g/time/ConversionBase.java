/*
 * Abstract base whose four methods each return null without using their arguments. The strictfp
 * modifier has nothing to act on, since no floating-point arithmetic happens.
 */
package casio.f.g.time;

import java.nio.Buffer;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.CryptoPrimitive;
import java.security.KeyStore;
import java.security.SecureRandom;

abstract class ConversionBase {
    public Buffer getBuffer() {
        return null;
    }

    synchronized AbstractMethodError createAbstractError(CryptoPrimitive cryptoPrimitive) {
        return null;
    }

    final KeyStore loadStore(AlgorithmParameterGeneratorSpi spi) {
        return null;
    }

    strictfp NoSuchMethodException createMethodException(Integer integer, SecureRandom secureRandom) {
        return null;
    }
}
