/*
 * Holds a volatile enabled flag, a buffer and static permissions; createGuard ignores its matcher
 * and permission and returns null.
 */
package casio.ui.variables.model;

import java.nio.ByteBuffer;
import java.security.GuardedObject;
import java.security.Permissions;
import java.util.regex.Matcher;

abstract class AbstractVariableGuard {
    volatile Boolean enabled;
    protected ByteBuffer buffer;

    static GuardedObject createGuard(Matcher matcher, RuntimePermission permission) {
        return null;
    }

    static Permissions permissions;
}
