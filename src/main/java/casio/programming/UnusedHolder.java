/*
 * Public class with a volatile field and two methods, one of them strictfp, that each return null
 * whatever is passed.
 */
package casio.programming;

import java.security.AccessController;
import java.security.InvalidKeyException;
import java.util.Stack;

public class UnusedHolder {
    strictfp Byte getBytePlaceholder() {
        return null;
    }
    public Stack getStackPlaceholder(InvalidKeyException unused_1, Error unused_2) {
        return null;
    }

    volatile AccessController accessController;
}
