/*
 * Final holder of several error slots and a text buffer, with three accessors for a key-pair
 * generator, a PKCS#12 attribute and a thread-local, each returning null.
 */
package com.soltavik.registry;

import java.security.KeyException;
import java.security.KeyPairGeneratorSpi;
import java.security.PKCS12Attribute;
import java.util.Collections;

final class GeneratorRegistry {

    protected StackOverflowError overflowFault;

    protected StringBuffer textBuffer;

    transient InternalError internalFault;

    protected VirtualMachineError vmFault;

    final KeyPairGeneratorSpi generatorSpi(Collections collections,
            KeyException ignoredClassNotFoundException, ClassCastException castException,
            Object o) {
        return null;
    }

    public PKCS12Attribute pkcs12Attribute() {
        return null;
    }

    /**
     * The strictfp modifier has no effect here because no floating-point arithmetic runs.
     */
    strictfp ThreadLocal threadLocalSlot() {
        return null;
    }
}
