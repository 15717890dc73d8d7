/*
 * Final helper class whose two methods, one static and one private, each return null regardless of
 * arguments.
 */
package casio.f.currency;

import java.security.DigestException;
import java.util.ArrayList;

final class ListFactory {
    private DigestException unavailableDigestError() {
        return null;
    }

    static ArrayList emptyList(RuntimeException runtimeError, NegativeArraySizeException sizeError) {
        return null;
    }
}
