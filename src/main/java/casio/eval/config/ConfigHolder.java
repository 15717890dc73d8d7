/*
 * Final package-private class grouping principal and exception fields with four factory-style
 * methods, each of which returns null and ignores its arguments. wrapDigestStream is static, so it
 * is the only one callable without an instance; createDouble locks on the instance.
 */
package casio.eval.config;

import casio.expr.array.ArrayExpression;

import java.math.BigInteger;
import java.security.CodeSource;
import java.security.CryptoPrimitive;
import java.security.DigestInputStream;
import java.security.InvalidKeyException;
import java.security.Principal;
import java.security.Signature;
import java.time.OffsetDateTime;

final class ConfigHolder {
    protected Principal principal;
    public InvalidKeyException keyError;
    private IllegalStateException stateError;

    strictfp ArrayExpression resolveBinding(CodeSource context, UnknownError error) {
        return null;
    }

    static DigestInputStream wrapDigestStream(Integer input, Signature signature, CryptoPrimitive type) {
        return null;
    }

    synchronized Double createDouble() {
        return null;
    }

    private NullPointerException createNullPointer(TypeNotPresentException exception, Runnable runnable, BigInteger bigint, OffsetDateTime dateTime) {
        return null;
    }
}
