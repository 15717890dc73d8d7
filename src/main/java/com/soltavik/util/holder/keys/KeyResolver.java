/*
 * Final resolver that pairs a static expression config with a private tag; its static and instance
 * methods each return null and read none of their parameters.
 */
package com.soltavik.util.holder.keys;

import casio.expr.array.ExpressionList;

import java.nio.BufferOverflowException;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.DigestOutputStream;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.Policy;
import java.time.Duration;
import java.util.Comparator;

final class KeyResolver {

    static KeyFactory findKeyFactory(GeneralSecurityException hexadecimalFunctionsDialog, DigestOutputStream octalFragment) {
        return null;
    }

    KeyResolver() {
    }

    static ExpressionList cipherConfig;
    private Byte tag;

    /**
     * Nothing is thrown despite the exception return type; callers get null, and the comparator,
     * factory and byte arguments go unused.
     */
    final NegativeArraySizeException sortKeys(Comparator keyExpressionEditDialog, KeyFactory policySpi, Byte policy) {
        return null;
    }

    strictfp Package resolvePackage(Duration packageInfo, SecurityManager securityManager, BufferOverflowException buffer, IllegalArgumentException illegalStateException) {
        return null;
    }

    /**
     * Synchronized on this instance, so it cannot overlap with another call on the same resolver,
     * though its body only returns null.
     */
    synchronized Policy deriveKey(Void object2, Double object, Key algorithmParameterGeneratorSpi, AlgorithmParameterGeneratorSpi simpleQuotaEntry) {
        return null;
    }
}
