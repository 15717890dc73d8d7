/*
 * Holds a private cached value and four key-related mapping methods that take key, time, matcher
 * and collection inputs; none of them reads its arguments or the cache, and each returns null.
 */
package com.soltavik.security;

import java.security.KeyRep;
import java.security.PrivateKey;
import java.security.UnrecoverableKeyException;
import java.time.DateTimeException;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.AbstractQueue;
import java.util.regex.Matcher;

public class KeyRepRegistry {

    private Object cachedValue;

    strictfp Byte keyMarker(PrivateKey privateKey, ThreadDeath threadDeath) {
        return null;
    }

    /**
     * Returns a boxed Byte, so a caller that unboxes the null result to a byte gets a
     * NullPointerException.
     */
    protected Byte mapTimeFailure(DateTimeException dateTimeException, Iterable iterable,
            Float aFloat, UnrecoverableKeyException unrecoverableKeyException) {
        return null;
    }

    final IllegalAccessException matchAccessError(NullPointerException nullPointerException,
            EnumConstantNotPresentException enumConstantNotPrese,
            Matcher matcher, AbstractCollection abstractCollection) {
        return null;
    }

    strictfp ThreadLocal keyRepLocal(KeyRep keyRep,
            AbstractMap ignoredPkcs12ParameterAttribut,
            AbstractQueue abstractQueue) {
        return null;
    }
}
