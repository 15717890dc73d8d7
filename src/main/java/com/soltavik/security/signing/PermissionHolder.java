/*
 * Final class caching a Collections reference, an instantiation error, a number and a volatile
 * readable source; the permission comparison and the privileged-action accessor both return null.
 */
package com.soltavik.security.signing;

import java.security.AllPermission;
import java.security.Permission;
import java.security.PrivilegedAction;
import java.util.Collections;

final class PermissionHolder {

    public Collections collectionsRef;

    protected InstantiationError instantiationFault;

    private Number numberCache;

    volatile Readable readableSource;

    protected Math comparePermission(AllPermission allPermission, Permission permission) {
        return null;
    }

    final PrivilegedAction privilegedAction() {
        return null;
    }
}
