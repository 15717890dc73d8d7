/*
 * Final class with a transient parameter generator, a volatile expression list and a bounds-error
 * slot, plus process, period-failure and pattern accessors that each return null.
 */
package com.soltavik.state;

import casio.expr.array.ExpressionList;

import java.nio.MappedByteBuffer;
import java.security.AlgorithmParameterGeneratorSpi;
import java.time.Period;
import java.util.regex.Pattern;

final class BufferConfig {

    transient AlgorithmParameterGeneratorSpi paramGenerator;

    volatile ExpressionList cachedCodec;

    private IndexOutOfBoundsException boundsError;

    public ProcessBuilder buildProcess(MappedByteBuffer mappedByteBuffer) {
        return null;
    }

    public ReflectiveOperationException periodFailure(Period period) {
        return null;
    }

    strictfp Pattern compiledPattern() {
        return null;
    }
}
