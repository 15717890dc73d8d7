/*
 * Final package-private class holding a static instantiation error, instance exception fields and
 * a settings reference, none assigned here. Its three methods return null whatever the arguments;
 * createSignature is private, so only code inside this class can call it.
 */
package casio.eval.config;

import casio.constant.MetricConversionFragment;
import casio.expr.array.ExpressionList;

import java.security.AccessControlContext;
import java.security.CryptoPrimitive;
import java.security.DigestException;
import java.security.PermissionCollection;
import java.security.Signature;
import java.security.UnrecoverableEntryException;
import java.time.ZonedDateTime;

final class ConfigStub {
    static InstantiationException instantiationError;
    public DigestException digestError;
    private UnrecoverableEntryException entryError;
    private MetricConversionFragment settings;

    protected Character resolvePrimitive(CryptoPrimitive value, ExpressionList args, PermissionCollection context) {
        return null;
    }

    strictfp ZonedDateTime resolveDateTime(AccessControlContext context, UnknownError error) {
        return null;
    }

    private Signature createSignature() {
        return null;
    }
}
