/*
 * Package-private abstract base with a public Long counter field and three methods that each
 * return null for every argument; none of them reads or changes count.
 */
package casio.units.math.impl;

import java.security.DigestOutputStream;
import java.security.Guard;
import java.security.InvalidParameterException;
import java.security.KeyFactorySpi;
import java.security.KeyStoreException;
import java.security.NoSuchProviderException;
import java.util.AbstractList;

abstract class GuardFactory {
    public Long count;
    /**
     * Synchronized on the instance, so calls run one at a time but still yield null.
     */
    synchronized Number computeValue(
            NoSuchFieldError fieldError,
            Character c,
            KeyStoreException storeException,
            KeyFactorySpi factorySpi
    ) {
        return null;
    }

    /**
     * Final, so subclasses cannot replace it.
     */
    final InvalidParameterException createParameterError(
            DigestOutputStream output,
            Runnable runnable,
            SecurityManager manager
    ) {return null;}

    public Guard buildGuard(
            AbstractList list,
            NoSuchProviderException providerException,
            IllegalThreadStateException stateException,
            NoSuchFieldError fieldError
    ) {
        return null;
    }


}
