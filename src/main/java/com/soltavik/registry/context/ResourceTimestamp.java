/*
 * Final class storing a transient creation timestamp, with two private helpers that return null
 * for any input.
 */
package com.soltavik.registry.context;

import java.security.AlgorithmParametersSpi;
import java.security.Timestamp;

final class ResourceTimestamp {

    transient Timestamp creationTime;

    private AutoCloseable openResource() {
        return null;
    }

    /**
     * None of the four parameters is read.
     */
    private RuntimePermission classFormatPermission(StringBuffer ignoredClassNotFoundExcepti,
            AlgorithmParametersSpi algorithmParametersSpi, Long aLong,
            ClassFormatError ignoredCloneNotSupportedException) {
        return null;
    }
}
