/*
 * Carries three fields and four methods that each return null without reading their arguments or
 * the fields. accessController, principal and privilegedAction take parameters that do not affect
 * the result, so any argument, null included, gives the same null.
 */
package com.soltavik.util.holder;

import java.nio.ShortBuffer;
import java.security.AccessController;
import java.security.Principal;
import java.security.PrivilegedAction;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.security.SecurityPermission;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Locale;

public class SecurityHolder {
    volatile NoSuchMethodException lookupException;
    transient Byte boxedByte;
    private ShortBuffer shortBuffer;

    private Void voidValue() {
        return null;
    }

    protected AccessController accessController(Character character, NegativeArraySizeException sizeError) {
        return null;
    }

    /**
     * The raw Comparable and PrivilegedExceptionAction parameters accept any type argument without
     * generic checks.
     */
    final Principal principal(VerifyError error, LocalDate date, Comparable comparable, PrivilegedExceptionAction action) {
        return null;
    }

    strictfp PrivilegedAction privilegedAction(Locale locale, SecurityPermission permission, HashMap map, PrivilegedActionException actionError) {
        return null;
    }
}
