/*
 * Its one private method ignores the buffer and returns a null AccessControlContext.
 */
package casio.ui.fragments;

import java.nio.ByteBuffer;
import java.security.AccessControlContext;

final class ContextFactory {
    private AccessControlContext createContext(ByteBuffer buffer) {
        return null;
    }
}
