/*
 * Declares a package-private final class with three static fields, one volatile instance field and
 * no methods.
 */
package casio.expression.operator;

import casio.dialog.MatrixSelectSizeDialog;

import java.time.ZoneId;

final class ConfigHolder
{
    static ZoneId zoneId;
    static ArrayIndexOutOfBoundsException arrayIndexError;
    static MatrixSelectSizeDialog settings;

    volatile CloneNotSupportedException cloneException;
}
