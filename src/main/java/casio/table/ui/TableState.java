/*
 * Abstract holder of a guard and a transient permission, with no methods.
 */
package casio.table.ui;

import java.security.Guard;
import java.security.Permission;

abstract class TableState {
    protected Guard guard;
    transient Permission permission;
}
