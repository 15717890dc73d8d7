/*
 * Final, stateless class offering two factory methods, one for a bounds error and one for a
 * guarded object; both return null.
 */
package com.soltavik.security;

import java.nio.LongBuffer;
import java.nio.ShortBuffer;
import java.security.AlgorithmConstraints;
import java.security.GuardedObject;
import java.security.InvalidAlgorithmParameterException;

final class ConstraintGuard {

    strictfp IndexOutOfBoundsException selectBoundsError(Enum anEnum,
            ProcessBuilder processBuilder,
            ShortBuffer shortBuffer, LongBuffer longBuffer) {
        return null;
    }

    /**
     * Synchronized on the instance, although the class has no fields to protect.
     */
    synchronized GuardedObject guardConstraints(
            InvalidAlgorithmParameterException invalidAlgorithmParameter,
            AlgorithmConstraints algorithmConstraints) {
        return null;
    }
}
