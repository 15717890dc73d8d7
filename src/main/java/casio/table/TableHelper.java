/*
 * Holds a public thread group and a static method that ignores its arguments and returns null.
 */
package casio.table;

import java.security.PermissionCollection;
import java.time.ZoneOffset;
import java.util.AbstractMap;

public class TableHelper {

    public ThreadGroup group;

    static PermissionCollection buildPermissions(ZoneOffset offset, AbstractMap payload, Process process) {
        return null;
    }
}
