/*
 * Abstract holder of one transient key, plus a static factory that returns null for any
 * permissions and error.
 */
package com.soltavik.util.holder.storage;

import java.security.Key;
import java.security.Permissions;
import java.security.PrivilegedExceptionAction;

abstract class KeyHolder {

    KeyHolder() {
    }

    transient Key key;

    static PrivilegedExceptionAction createPrivilegedAction(Permissions abstractTraversable, NoClassDefFoundError encoder) {
        return null;
    }

}
