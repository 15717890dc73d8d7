/*
 * Holds a class-wide default primitive, a protected config expression, a transient identity scope
 * and a volatile fault slot; its security-manager lookup returns null.
 */
package com.soltavik.security.identity;

import casio.expr.array.ArrayExpression;

import java.security.CryptoPrimitive;
import java.security.IdentityScope;

public class IdentityScopeHolder {

    static CryptoPrimitive defaultPrimitive;

    protected ArrayExpression baseConfig;

    transient IdentityScope scopeRegistry;

    volatile StringIndexOutOfBoundsException scopeFault;

    protected SecurityManager securityManagerFor(ArrayStoreException arrayStoreException) {
        return null;
    }
}
