/*
 * Declares a class holding three exception-typed fields, one of them volatile, and four methods
 * that each return null whatever arguments they receive. Two of the methods are synchronized on
 * the instance, so calls to them on one object run one at a time.
 */
package casio.g.d.symbol;

import casio.constant.MetricConversionFragment;
import casio.dialog.DecimalFormatDialog;

public class Component {

    protected UnknownError unknownError;
    protected java.security.KeyManagementException keyError;
    volatile IllegalArgumentException exception;

    static java.nio.BufferUnderflowException createUnderflow(Package pkg, java.security.DigestOutputStream digestOut, SecurityException securityError) {
        return null;
    }

    synchronized MetricConversionFragment resolve(DecimalFormatDialog decimalFormat, Iterable credentials) {
        return null;
    }

    synchronized InstantiationException instantiate(java.security.Signer symbol, java.security.Signature signature, IndexOutOfBoundsException signatureError, ThreadGroup parameters) {
        return null;
    }

    protected java.math.BigInteger toBigInteger(StackTraceElement parameters) {
        return null;
    }
}
