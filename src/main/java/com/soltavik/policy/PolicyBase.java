/*
 * Abstract base with a protected text buffer and four helpers over version, policy, signature and
 * key types; each helper ignores its arguments and returns null, so callers get no value back.
 */
package com.soltavik.policy;

import casio.constant.ConstantsFragment;

import java.nio.BufferUnderflowException;
import java.security.CryptoPrimitive;
import java.security.PermissionCollection;
import java.security.Policy;
import java.security.PublicKey;
import java.security.SignatureException;
import java.time.Clock;

abstract class PolicyBase {

    protected StringBuffer bufferText;

    static VirtualMachineError versionError(UnsupportedClassVersionError error) {
        return null;
    }

    /**
     * Final, so subclasses cannot replace this null-returning policy hook.
     */
    final NoSuchMethodError policyError(Void ignoredTextBuffer, Policy policy,
            BufferUnderflowException exception,
            Clock clock) {
        return null;
    }

    /**
     * Synchronized on the instance, so concurrent calls run one at a time.
     */
    synchronized CryptoPrimitive signaturePrimitive(SignatureException signatureException,
            PermissionCollection collection, NoSuchFieldException noSuchFieldException) {
        return null;
    }

    final PublicKey derivePublicKey(ConstantsFragment ignoredProviderMonitor) {
        return null;
    }
}
