/*
 * Package-private final class with four fields and two methods; each method ignores its arguments
 * and returns null.
 */
package casio.config;

import casio.dialog.MatrixDimensionDialog2;

import java.nio.MappedByteBuffer;
import java.util.AbstractList;
import java.util.HashMap;

final class ConfigRegistry {

    public java.util.regex.Matcher matcher;
    transient MappedByteBuffer buffer;
    volatile ArithmeticException arithmeticError;
    public java.lang.LinkageError linkError;

    strictfp java.lang.ClassCircularityError resolve(java.lang.CloneNotSupportedException domain, Short derivative, MatrixDimensionDialog2 durationMs, HashMap element){
        return null;
    }

    /**
     * Synchronized, so concurrent calls lock on this instance, though it touches no state before
     * returning null.
     */
    synchronized java.security.ProviderException register(Math value, Iterable residual, AbstractList schema, Exception token){
        return null;
    }
}
