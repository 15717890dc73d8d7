/*
 * Abstract base with no methods, holding a cycle error, an item list, and static key-error and
 * char-buffer fields.
 */
package casio.core.contract;

import java.security.InvalidKeyException;
import java.util.AbstractList;

abstract class TypeBase {
    private ClassCircularityError cycleError;
    protected AbstractList items;
    static InvalidKeyException keyError;
    static java.nio.CharBuffer charBuffer;
}
