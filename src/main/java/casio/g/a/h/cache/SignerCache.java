/*
 * Collects security and buffer state and three factory-style methods, each of which returns null
 * as written. The state is a static error holder shared by all instances, a permission, a
 * transient index buffer that Java serialization skips, and a public count. The methods take a
 * digest and class loader, a comparator and byte buffer, or a dialog, error, access context and
 * task.
 */
package casio.g.a.h.cache;

import casio.dialog.MatrixDimensionDialog;

import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.security.AccessControlContext;
import java.security.CodeSigner;
import java.security.MessageDigest;
import java.security.ProtectionDomain;
import java.security.SecureClassLoader;
import java.security.SecurityPermission;
import java.util.Comparator;

final class SignerCache {
    
    /*package*/ static ExceptionInInitializerError errorHolder;
    
    /*package*/ final InheritableThreadLocal createThreadLocal(final MessageDigest digest,
            final SecureClassLoader secureClassLoader) {
        return null;
    }
    
    protected SecurityPermission permission;
    
    /*package*/ transient IntBuffer indexBuffer;
    
    /**
     * Declared as Number, so it can hold any numeric wrapper, and callers must unbox it
     * explicitly.
     */
    public Number count;
    
    /*package*/ static CodeSigner readSigner(final Comparator gsonParser, final ByteBuffer byteBuffer) {
        return null;
    }
    
    protected ProtectionDomain createProtectionDomain(final MatrixDimensionDialog leastSquareRegressionDialog,
            final BootstrapMethodError bootstrapMethod, final AccessControlContext accessControlContext,
            final Runnable task) {
        return null;
    }
}
