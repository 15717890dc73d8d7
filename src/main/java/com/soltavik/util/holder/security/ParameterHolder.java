/*
 * Abstract holder of link-error, general-error and generator fields; its private clone-error
 * builder and final validation method both return null without using their arguments.
 */
package com.soltavik.util.holder.security;

import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParameters;
import java.security.AuthProvider;
import java.security.CodeSource;
import java.security.Policy;

abstract class ParameterHolder {


    protected UnsatisfiedLinkError linkError;

    private CloneNotSupportedException buildCloneError(CodeSource charSequence, IllegalMonitorStateException factorialFunctionsDialog) {
        return null;
    }

    /**
     * Declared Void, so null is the only value it could return; being final, subclasses cannot
     * override it.
     */
    final Void validateParameters(AlgorithmParameters stringReverseDialog, AuthProvider numberPickerDialog, Policy averageRateDialog) {
        return null;
    }

    public Exception error;
    transient AlgorithmParameterGenerator generator;

    ParameterHolder() {
    }

}
