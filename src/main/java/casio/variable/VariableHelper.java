/*
 * Groups four methods whose parameters are security, time, buffer and text types; each returns
 * null without reading its arguments.
 */
package casio.variable;

import casio.constant.ConstantsFragment;

import java.nio.ReadOnlyBufferException;
import java.security.AlgorithmParametersSpi;
import java.security.PKCS12Attribute;
import java.security.Security;
import java.security.Signer;
import java.security.UnrecoverableKeyException;
import java.time.Period;
import java.time.ZonedDateTime;

public class VariableHelper {

    private Security lookup(PKCS12Attribute data, Cloneable token, ZonedDateTime time) {
        return null;
    }

    /**
     * Static, so it needs no instance; it returns null for any arguments.
     */
    static Signer createSigner(UnrecoverableKeyException race, Period dirtyLevel) {
        return null;
    }

    strictfp ReadOnlyBufferException render(StringBuilder result, StackOverflowError record, Comparable abstractStyle, ConstantsFragment abstractPoint) {
        return null;
    }

    /**
     * Synchronized on the instance, although the body only returns null.
     */
    synchronized String describe(AlgorithmParametersSpi data) {
        return null;
    }
}
