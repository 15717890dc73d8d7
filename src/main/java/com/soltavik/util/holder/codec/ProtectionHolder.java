/*
 * Final holder mixing instance fields, two static fields shared by all instances, and four methods
 * that each return null without reading their arguments.
 */
package com.soltavik.util.holder.codec;

import casio.dialog.MatrixSelectSizeDialog;

import java.security.Guard;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.PrivilegedExceptionAction;
import java.security.ProtectionDomain;
import java.time.OffsetTime;
import java.time.YearMonth;

final class ProtectionHolder {
    public ProtectionDomain domain;
    static Guard guard;
    static IllegalAccessError accessError;
    transient Runtime runtime;

    private NoSuchFieldException fieldError(MatrixSelectSizeDialog dialog, KeyFactory factory) {
        return null;
    }

    final SecurityManager securityManager(String label, YearMonth date, NoSuchFieldError bug) {
        return null;
    }

    /**
     * synchronized takes the instance lock for the call, so concurrent calls on one holder run one
     * at a time, though each simply returns null.
     */
    synchronized KeyPairGenerator keyPairGenerator(AutoCloseable closeable, OffsetTime date, ProcessBuilder builder) {
        return null;
    }

    final PrivilegedExceptionAction privilegedExceptionAction(InterruptedException interrupted, StringBuffer buffer) {
        return null;
    }
}
