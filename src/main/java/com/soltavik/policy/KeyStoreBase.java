/*
 * Abstract base that gives subclasses a public month-day field, two key-failure exception fields
 * and one overridable key-store hook.
 */
package com.soltavik.policy;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.Security;
import java.security.UnrecoverableKeyException;
import java.time.MonthDay;
import java.util.Comparator;

abstract class KeyStoreBase {

    public MonthDay monthDay;

    protected UnrecoverableKeyException keyFault;

    public KeyManagementException keyManagementFault;

    /**
     * Returns null for any arguments, and neither parameter is read.
     */
    protected KeyStore securityKeyStore(Comparator comparator,
            Security ignoredSignatureSpi) {
        return null;
    }
}
