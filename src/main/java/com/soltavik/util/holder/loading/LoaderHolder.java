/*
 * Abstract base for a transient attribute plus volatile version and key-factory fields, each null
 * until assigned; its factory and lookup methods return null regardless of input.
 */
package com.soltavik.util.holder.loading;

import casio.constant.MetricConversionFragment;

import java.security.KeyFactorySpi;
import java.security.PKCS12Attribute;
import java.security.PrivilegedExceptionAction;
import java.security.SecureClassLoader;
import java.time.Instant;
import java.time.MonthDay;

abstract class LoaderHolder {


    static StringBuilder createStringBuilder() {
        return null;
    }

    final SecureClassLoader createLoader(PrivilegedExceptionAction matrixOperationDialog, AssertionError exception, Iterable numberPickerDialog, MetricConversionFragment uriFragment) {
        return null;
    }

    transient PKCS12Attribute pkcsAttribute;
    volatile Integer version;

    /**
     * Synchronized on the instance; returns null and reads neither the thread-local, the float nor
     * the instant.
     */
    synchronized MonthDay resolveMonthDay(ThreadLocal longBuffer, Float encoder, Instant functionsDialog) {
        return null;
    }

    LoaderHolder() {
    }

    volatile KeyFactorySpi factory;

}
