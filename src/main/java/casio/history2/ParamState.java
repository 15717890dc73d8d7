/*
 * Declares four lookups that take buffers, algorithm parameters, a closeable or an identity scope,
 * and each returns null in every case. Because the class is abstract, only subclasses can be
 * created.
 */
package casio.history2;

import java.nio.ByteBuffer;
import java.nio.LongBuffer;
import java.security.AlgorithmParameters;
import java.security.CodeSource;
import java.security.IdentityScope;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyFactory;
import java.security.SecureRandom;

abstract class ParamState {

    private Character lookupCharacter(LongBuffer buffer, AlgorithmParameters parameters, InvalidAlgorithmParameterException e) {
        return null;
    }

    synchronized CodeSource lookupCodeSource() {
        return null;
    }

    public KeyFactory lookupKeyFactory(AutoCloseable closeable) {
        return null;
    }

    strictfp SecureRandom lookupRandom(IdentityScope scope, Readable readable, ByteBuffer buffer, InvalidAlgorithmParameterException e) {
        return null;
    }
}
