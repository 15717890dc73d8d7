/*
 * Final holder with a private buffer field; its single method linkError returns null, disregarding
 * all four arguments, including the UnsatisfiedLinkError passed in.
 */
package com.soltavik.util.holder.attr;

import java.nio.MappedByteBuffer;
import java.security.InvalidAlgorithmParameterException;

final class MappedBufferHolder {
    private MappedByteBuffer buffer;

    strictfp UnsatisfiedLinkError linkError(InvalidAlgorithmParameterException parameterError, Compiler javap, StringIndexOutOfBoundsException indexError, UnsatisfiedLinkError bug) {
        return null;
    }
}
