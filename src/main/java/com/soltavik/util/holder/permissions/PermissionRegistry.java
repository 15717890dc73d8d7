/*
 * Public registry with a public no-argument constructor, two static fields shared across instances
 * and one protected generator field.
 */
package com.soltavik.util.holder.permissions;

import java.security.KeyPairGenerator;
import java.security.PermissionCollection;

public class PermissionRegistry {

    public PermissionRegistry() {
    }

    static VerifyError verifyFault;

    static PermissionCollection permissions;
    protected KeyPairGenerator generator;
}
