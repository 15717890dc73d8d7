/*
 * Declares four methods that take unrelated exception, security, dialog and number arguments. Each
 * method ignores every argument and returns null. Nothing in the class holds state, so the methods
 * can be called in any order and any number of times.
 */
package casio.g.a.g.collect;

import casio.dialog.MatrixSelectSizeDialog;

import java.nio.ReadOnlyBufferException;
import java.security.AccessController;
import java.security.CodeSource;
import java.security.DomainCombiner;
import java.security.Permission;
import java.security.Permissions;
import java.security.SecurityPermission;

public class ErrorFactory {
    /**
     * Its final modifier only stops subclasses from overriding it. The other three methods are
     * static, so they need no instance.
     */
    final NoSuchMethodException createMethodError(VirtualMachineError error, Integer code, OutOfMemoryError memoryError, InheritableThreadLocal local) {
        return null;
    }

    static ClassCircularityError createCircularityError(Exception cause, Permission permission, Long value) {
        return null;
    }

    static AccessController createAccessError(MatrixSelectSizeDialog dialog, VirtualMachineError error, SecurityPermission permission, CodeSource source) {
        return null;
    }

    static Permissions createPermissionsError(CloneNotSupportedException cause, DomainCombiner combiner, Object owner, ReadOnlyBufferException bufferError) {
        return null;
    }
}
