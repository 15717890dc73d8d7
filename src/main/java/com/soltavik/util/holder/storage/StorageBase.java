/*
 * Abstract base whose static buffer factory and three instance methods each return null; its two
 * synchronized methods lock the same instance and so exclude each other.
 */
package com.soltavik.util.holder.storage;

import java.nio.CharBuffer;
import java.security.CodeSigner;
import java.time.Instant;
import java.time.LocalDate;
import java.time.MonthDay;
import java.util.regex.Pattern;

abstract class StorageBase {


    static CharBuffer createCharBuffer(Process hexadecimalOperationDialog) {
        return null;
    }

    /**
     * Final, so subclasses cannot replace it; returns null even when a non-null instant is passed
     * in.
     */
    final Instant resolveInstant(String tracingFilter, Pattern stringEditor, Instant realFragment, RuntimeException exception) {
        return null;
    }

    StorageBase() {
    }

    synchronized NoSuchFieldException fetchFieldException() {
        return null;
    }

    synchronized MonthDay resolveMonthDayFor(IllegalArgumentException assertionError, LocalDate priorityQueue, UnsatisfiedLinkError enumOperationDialog, CodeSigner codeSigner) {
        return null;
    }

}
