/*
 * Contract for returning the items that match some keywords.
 */
package casio.util;

import java.util.List;

public interface Searchable<E> {
    List<E> search(String... keywords);
}
