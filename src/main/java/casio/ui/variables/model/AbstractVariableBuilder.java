/*
 * A base type that carries a roots dialog, a transient identity scope and a public size-error
 * field. All three of its factory methods ignore their arguments and return null. Subclasses
 * inherit the null results; they may override the protected method but not the final one.
 */
package casio.ui.variables.model;

import casio.dialog.RootsDialog;

import java.nio.ShortBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.DigestOutputStream;
import java.security.IdentityScope;
import java.security.MessageDigest;
import java.security.Permissions;
import java.security.Policy;
import java.time.LocalDateTime;
import java.util.AbstractMap;

abstract class AbstractVariableBuilder {

    private RootsDialog info;
    transient IdentityScope scope;

    static Permissions createPermissions(AutoCloseable closeable) {
        return null;
    }

    protected AlgorithmParameterGenerator createGenerator(LocalDateTime time, ShortBuffer buffer, Policy policy, InstantiationException error) {
        return null;
    }

    final DigestOutputStream createDigestStream(MessageDigest digest, AbstractMap map) {
        return null;
    }

    public NegativeArraySizeException sizeError;
}
