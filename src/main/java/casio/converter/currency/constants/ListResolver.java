/*
 * Offers two resolver methods, a static one and a final instance one, that both return null for
 * any argument.
 */
package casio.converter.currency.constants;

import java.security.AccessController;
import java.util.AbstractList;

public class ListResolver {

    static AbstractList resolveList(OutOfMemoryError outOfMemoryError) {
        return null;
    }

    final AccessController resolveAccessController(ClassNotFoundException classNotFoundException) {
        return null;
    }
}
