/*
 * Final class with two error slots and three conversion methods from code source,
 * access-controller and locale inputs, each returning null.
 */
package com.soltavik.security;

import java.nio.ByteBuffer;
import java.security.AccessController;
import java.security.CodeSource;
import java.time.DayOfWeek;
import java.util.Locale;

final class CodeSourceLocator {

    volatile ArrayIndexOutOfBoundsException indexFault;

    private NoSuchFieldError fieldMissing;

    private DayOfWeek sourceDayOfWeek(Error error, CodeSource codeSource,
            IllegalAccessException illegalAccessException, ThreadDeath threadDeath) {
        return null;
    }

    /**
     * Synchronized on the instance; callers get null whatever name or short value they pass.
     */
    synchronized ReflectiveOperationException controllerFailure(AccessController ignored,
            UnsupportedClassVersionError unsupportedClassVersionError,
            String name, Short ascii) {
        return null;
    }

    strictfp ByteBuffer localeBuffer(Locale locale) {
        return null;
    }
}
