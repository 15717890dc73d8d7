/*
 * Abstract package-private holder for a volatile access-control context and a transient dialog
 * reference.
 */
package casio.g.a.format;

import casio.dialog.MatrixSelectSizeDialog;

import java.security.AccessControlContext;

abstract class ContextHolder {

    volatile AccessControlContext accessContext;
    transient MatrixSelectSizeDialog context;
}
