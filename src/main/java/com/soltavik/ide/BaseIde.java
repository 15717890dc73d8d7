/*
 * Declares an abstract package-private base class with volatile, protected and static fields of
 * exception, buffer and stack-trace types, plus a static method and a strictfp instance method,
 * both of which return null.
 */
package com.soltavik.ide;

import java.nio.Buffer;
import java.security.DigestInputStream;
import java.security.KeyException;
import java.security.Principal;
import java.security.SecureRandom;
import java.time.Month;
import java.util.HashMap;

abstract class BaseIde {

    volatile StringIndexOutOfBoundsException indexException;
    volatile Buffer buffer;

    protected StackTraceElement stackTraceElement;
    static  ArithmeticException arithmeticException;

    static DigestInputStream displayInfoFromJson(SecureRandom jsonObject, Principal context, ClassCastException weakContext) {
        return null;
    }

    strictfp KeyException translateAddress(Month address, HashMap hashMap) {
        return null;
    }
}
