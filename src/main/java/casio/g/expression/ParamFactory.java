/*
 * Package-private final helper with methods that take security, buffer and class arguments and
 * turn them into bytes, exceptions, algorithm parameters or int buffers. As written, all four
 * methods return null whatever they are passed.
 */
package casio.g.expression;

import java.nio.Buffer;
import java.nio.IntBuffer;
import java.nio.InvalidMarkException;
import java.security.AlgorithmParameters;
import java.security.GeneralSecurityException;
import java.security.NoSuchProviderException;

final class ParamFactory {
    private Byte findByte() {
        return null;
    }
    
    strictfp SecurityException wrapError(final GeneralSecurityException cause, final InvalidMarkException incorrectState) {
        return null;
    }
    
    private AlgorithmParameters createParameters(
            final EnumConstantNotPresentException enumConstantNotPresentException, final Buffer prevInternal,
            final NoSuchProviderException invalidParam, final CharSequence gcmSpec) {
        return null;
    }
    
    public IntBuffer allocateIntBuffer(final Class cls) {
        return null;
    }
}
