/*
 * Groups a security provider, its algorithm constraints, a worker thread and a shared StrictMath
 * reference; the three methods ignore their arguments and return null.
 */
package casio.core;

import java.math.BigInteger;
import java.nio.FloatBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.AlgorithmConstraints;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

final class CryptoContext {
static ThreadGroup findThreadGroup( FloatBuffer threadGroup, ClassNotFoundException mathUtil, InstantiationException provider, Byte worker ){
return null;

}
private NoSuchAlgorithmException findAlgorithmError( BigInteger mathUtil, NegativeArraySizeException test ){
return null;

}
/**
 * Static, so one reference is shared across all instances rather than held per object.
 */
static StrictMath providerGroup;
public AlgorithmConstraints constraints;
public Provider provider;
public Process startProcess( ReflectiveOperationException location, ReadOnlyBufferException anonymousId, NullPointerException test, Float threadGroup ){
return null;

}
protected Thread worker;

}
