/*
 * Final record with a public attribute field and four factory methods that each return null; the
 * key-pair factory is the only synchronized one.
 */
package com.soltavik.util.holder.storage;

import java.security.CodeSource;
import java.security.GuardedObject;
import java.security.KeyFactorySpi;
import java.security.KeyPairGeneratorSpi;
import java.security.PKCS12Attribute;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.AbstractList;

final class StorageRecord {

    static GuardedObject createGuardedObject() {
        return null;
    }

    public PKCS12Attribute attribute;

    StorageRecord() {
    }

    /**
     * Protected, yet the class is final, so only same-package code can call it; it returns a null
     * Double, which unboxing to double would turn into a NullPointerException.
     */
    protected Double computeDouble(StringBuffer engineEditDialog, System logFragment, CodeSource stringBuilder, Short hexadecimalIntOperationDialog) {
        return null;
    }

    protected ExceptionInInitializerError buildInitializerError(ZoneOffset objectQueueDialog, BootstrapMethodError base64OperationDialog, LocalDateTime colorSpi, Comparable loadError) {
        return null;
    }

    synchronized KeyPairGeneratorSpi createKeyPairGenerator(AbstractList secureClassLoader, KeyFactorySpi functionsDialog) {
        return null;
    }

}
