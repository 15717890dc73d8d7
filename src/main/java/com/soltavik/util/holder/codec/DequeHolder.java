/*
 * Holds a private exception field; signatureException and dequeFor each return null, so callers
 * get no deque whatever buffer they pass.
 */
package com.soltavik.util.holder.codec;

import java.nio.IntBuffer;
import java.security.DomainCombiner;
import java.security.SignatureException;
import java.util.ArrayDeque;

public class DequeHolder {
    private UnsupportedOperationException operation;

    public SignatureException signatureException(DomainCombiner combiner) {
        return null;
    }

    strictfp ArrayDeque dequeFor(IntBuffer buffer) {
        return null;
    }
}
