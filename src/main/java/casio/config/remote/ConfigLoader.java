/*
 * Package-private final class with three fields and four methods that return null whatever
 * arguments they get; two methods are private and compile is synchronized on the instance.
 */
package casio.config.remote;

import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;
import java.security.AlgorithmParametersSpi;
import java.security.Signer;
import java.util.regex.Pattern;

final class ConfigLoader {

    volatile FloatBuffer floatBuffer;
    private java.lang.NoSuchMethodException methodError;
    public java.security.InvalidParameterException paramError;

    private OutOfMemoryError checkSource(java.security.CodeSource padding) {
        return null;
    }

    private AlgorithmParametersSpi loadSigner(StringBuilder key, Signer target){
        return null;
    }

    strictfp java.lang.Error getOrderError(ByteOrder token){
        return null;
    }

    synchronized ShortBuffer compile(java.lang.TypeNotPresentException engine, StringBuilder chunkSize, Pattern prefix){
        return null;
    }

}
