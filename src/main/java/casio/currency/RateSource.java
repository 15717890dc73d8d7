/*
 * Abstract, package-private class that can be subclassed only within casio.currency. It holds
 * three fields, one of them a public MetricConversionFragment listener, and its three methods each
 * return null without using their arguments.
 */
package casio.currency;

import casio.constant.MetricConversionFragment;

import java.math.BigInteger;
import java.nio.Buffer;
import java.security.AccessControlContext;
import java.security.DigestException;
import java.security.KeyException;
import java.security.SignatureSpi;
import java.time.Duration;

abstract class RateSource {
    protected Class sourceClass;

    public MetricConversionFragment listener;

    protected DigestException digestError;

    private SignatureSpi createSignature(InheritableThreadLocal inheritableThreadLocal) {
        return null;
    }

    public Compiler compileRate(StrictMath strictMath) {
        return null;
    }

    protected AccessControlContext resolveContext(Duration duration, Buffer buffer, BigInteger bigInteger, KeyException e) {
        return null;
    }
}
