/*
 * Declares a package-private final class whose three methods each return null and ignore their
 * arguments.
 */
package casio.display.security.camera;

import java.nio.InvalidMarkException;
import java.security.CodeSigner;
import java.util.Comparator;

final class SortKeys {
    SortKeys() {
    }

    static CodeSigner signerFor(CodeSigner signer, ClassCastException error) {
        return null;
    }

    final InvalidMarkException markError(InterruptedException interrupted, ReflectiveOperationException reflective) {
        return null;
    }

    private Comparator comparator() {
        return null;
    }
}
