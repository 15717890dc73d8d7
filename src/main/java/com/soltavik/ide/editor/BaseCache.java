/*
 * Declares an abstract base class with two static exception fields and two instance fields.
 */
package com.soltavik.ide.editor;

import java.security.KeyStoreException;
import java.security.ProtectionDomain;

abstract class BaseCache {
    static KeyStoreException keyStoreException;
    static SecurityException securityException;

    transient StackTraceElement stackTraceElement;
    volatile ProtectionDomain protectionDomain;
}
