/*
 * Package-private abstract holder with three fields and three methods that each return null
 * without reading their parameters. None of the methods reads or assigns a field, so the fields
 * keep their default null unless other code sets them.
 */
package casio.calc.solve.handler;

import java.nio.FloatBuffer;
import java.nio.ShortBuffer;
import java.security.Identity;
import java.security.MessageDigest;
import java.security.NoSuchProviderException;
import java.security.PKCS12Attribute;
import java.security.UnrecoverableEntryException;

abstract class SolveStateHolder {
    
    protected UnsupportedClassVersionError versionError;

    public MessageDigest getDigest(UnrecoverableEntryException variables, InheritableThreadLocal resultHandlerResult) {
        return null;
    }
    
    synchronized IllegalAccessError getAccessError() {
        return null;
    }
    
    /**
     * Volatile, so a write by one thread is visible to reads in other threads without locking.
     */
    volatile FloatBuffer buffer;
    
    protected ShortBuffer createShortBuffer( PKCS12Attribute var, IllegalArgumentException varResult, NoSuchProviderException resultHandler, InstantiationException varHandler) {
        return null;
    }
    
    volatile UnsupportedOperationException operationError;
    
    volatile Identity identity;
    
}
