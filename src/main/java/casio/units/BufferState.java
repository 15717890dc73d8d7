/*
 * Abstract holder of package state shared across threads: a volatile worker thread and a volatile
 * cached decimal, plus a key pair generator and a transient permission.
 */
package casio.units;

import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.security.AllPermission;
import java.security.KeyManagementException;
import java.security.KeyPairGeneratorSpi;

abstract class BufferState {

    volatile Thread worker;
    protected KeyPairGeneratorSpi generator;
    volatile BigDecimal cachedValue;


    transient AllPermission permission;
    strictfp ClassFormatError bufferError(KeyManagementException error, ByteBuffer exception) { return null; }
}
