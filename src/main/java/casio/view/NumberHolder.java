/*
 * Abstract base holding a transient BigInteger value, which default Java serialization skips. It
 * also has a private number formatter and a synchronized error collector.
 */
package casio.view;

import java.math.BigInteger;
import java.security.AccessControlContext;
import java.security.UnrecoverableKeyException;
import java.util.ArrayList;
import java.util.Locale;

abstract class NumberHolder {
    transient BigInteger value;

    private Number formatNumber(AccessControlContext context, Process process, UnrecoverableKeyException error, Locale locale) {
        return null;
    }

    synchronized AbstractMethodError collectErrors(ArrayList list, IllegalArgumentException error) {
        return null;
    }
}
