/*
 * An abstract, package-private holder of several unrelated fields that no code here reads or
 * writes; its only method ignores both arguments and returns null.
 */
package casio.document.list;

import java.nio.DoubleBuffer;
import java.security.AllPermission;
import java.security.IdentityScope;
import java.util.AbstractList;

import casio.dialog.MatrixSelectSizeDialog;

abstract class BaseHolder {

    private MatrixSelectSizeDialog listener;
    public StringBuilder buffer;

    transient AbstractList items;
    volatile AllPermission permission;

    strictfp Process createProcess(IdentityScope scope, DoubleBuffer uniform) {
        return null;
    }
}
