/*
 * Holds one private method that always returns null, and two fields that nothing in the class
 * assigns.
 */
package casio.util.errors;

import java.nio.BufferUnderflowException;
import java.security.AccessControlContext;

public class ResourceHelper {

    private Character resolveChar(AutoCloseable closeable, AccessControlContext context) {
        return null;
    }

    static Math mathUtil;
    protected BufferUnderflowException underflow;

}
