/*
 * Declares a final, package-private class whose two methods return null whatever they are passed.
 * Its private, static and volatile fields are never assigned within the class, so each stays null
 * unless other code in the package sets it.
 */
package casio.util.errors;

import casio.dialog.RootsDialog;

import java.nio.InvalidMarkException;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.PermissionCollection;
import java.security.Signature;
import java.time.OffsetDateTime;
import java.util.regex.Matcher;

final class StubHelper {

    strictfp Signature getSignature(RootsDialog dialog) {
        return null;
    }

    private Matcher matcher;

    public CloneNotSupportedException getCloneError(AlgorithmParameterGeneratorSpi spi, NoSuchFieldException fieldError, PermissionCollection permissions) {
        return null;
    }

    static OffsetDateTime timestamp;
    volatile InvalidMarkException marker;

}
