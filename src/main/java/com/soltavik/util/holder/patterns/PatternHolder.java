/*
 * Abstract holder for a shared static name pattern and three volatile fields for a format source
 * and recorded failures; its two methods return null without using their inputs.
 */
package com.soltavik.util.holder.patterns;

import casio.dialog.DecimalFormatDialog;

import java.math.BigDecimal;
import java.nio.BufferUnderflowException;
import java.security.AlgorithmParametersSpi;
import java.security.AllPermission;
import java.security.Signature;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

abstract class PatternHolder {

    /**
     * Public, so reachable outside the package, but returns null for any matcher.
     */
    public AllPermission matchPermission(Matcher regexFunctionsDialog) {
        return null;
    }

    final Signature buildSignature(AlgorithmParametersSpi modeSsSpi, Runtime numberPickerDialog, NoSuchMethodError indexError, BigDecimal functionsDialog) {
        return null;
    }
    static Pattern namePattern;

    volatile DecimalFormatDialog source;
    volatile BufferUnderflowException underflow;
    volatile RuntimeException failure;

}
