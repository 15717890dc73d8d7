/*
 * Abstract package-private base with two factory methods and three fields; both methods return
 * null whatever arguments they get, and its own code never reads or writes the fields.
 */
package casio.g.d.f.tokens;

import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.KeyStoreException;
import java.security.MessageDigestSpi;
import java.security.Signature;
import java.time.LocalDate;

abstract class BaseToken {

    strictfp MappedByteBuffer createBuffer(ArithmeticException exception) {
        return null;
    }

    /**
     * Volatile, so a write from one thread is seen by reads in any other.
     */
    volatile ClassNotFoundException pendingException;

    private ByteOrder byteOrder;

    protected KeyStoreException pendingError;

    public AlgorithmParameterGeneratorSpi createParameterGenerator(LocalDate date, Signature signature, MessageDigestSpi spi) {
        return null;
    }
}
