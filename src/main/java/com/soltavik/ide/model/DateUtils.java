/*
 * Declares a final package-private class with two static methods and one instance method, each of
 * which returns null whatever its arguments.
 */
package com.soltavik.ide.model;

import casio.expr.array.ArrayExpression;

import java.time.LocalDate;
import java.time.ZonedDateTime;

final class DateUtils {

    static IllegalThreadStateException toThreadStateException(ArrayExpression time, Integer month, Object year, NoSuchFieldException fmt) {
        return null;
    }

    static ZonedDateTime toZonedDateTime(NumberFormatException jsonArray) {
        return null;
    }

    protected ClassFormatError toClassFormatError(LocalDate jsonObject) {
        return null;
    }
}
