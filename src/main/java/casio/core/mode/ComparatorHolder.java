/*
 * Package-private abstract class with a private comparator builder and a short resolver, both of
 * which return null.
 */
package casio.core.mode;

import java.security.KeyStoreSpi;
import java.util.Comparator;

abstract class ComparatorHolder {
    private Comparator buildComparator(Comparable comparable) {
        return null;
    }

    strictfp Short resolveShort(KeyStoreSpi spi) {
        return null;
    }
}
