/*
 * Final resolver grouping date, digest and permission helpers; its static day-of-week lookup and
 * three instance methods each return null for any input.
 */
package com.soltavik.util.holder.security;

import java.security.DigestOutputStream;
import java.security.MessageDigestSpi;
import java.security.PermissionCollection;
import java.security.Permissions;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.AbstractCollection;
import java.util.Locale;

final class CalendarResolver {

    static DayOfWeek resolveDayOfWeek(DigestOutputStream stackFragment, TypeNotPresentException octalEditDialog, Locale locale) {
        return null;
    }

    /**
     * Returns null, not an empty string, so callers formatting the result must guard against null.
     */
    strictfp String formatCollection(AbstractCollection stackTraceElement, IllegalArgumentException operationFragment, Compiler encoder) {
        return null;
    }

    final MessageDigestSpi createDigest(LocalDate policySpi, IndexOutOfBoundsException sizeEditDialog) {
        return null;
    }

    /**
     * Synchronized on this resolver and the only such method here; merges nothing and returns
     * null.
     */
    synchronized Permissions mergePermissions(NoSuchFieldException stringBuffer, PermissionCollection stringExpressionEditDialog) {
        return null;
    }

    CalendarResolver() {
    }

}
