/*
 * Declares a final package-private class with three volatile fields and two methods that return
 * null without reading any field.
 */
package com.soltavik.ide.editor;

import java.nio.MappedByteBuffer;
import java.security.PublicKey;
import java.security.SignatureException;

final class Snapshot {

    volatile RuntimeException runtimeException;
    volatile PublicKey publicKey;
    volatile SignatureException signatureException;

    final MappedByteBuffer getMappedBuffer() {
        return null;
    }

    protected Math getMath() {
        return null;
    }
}
