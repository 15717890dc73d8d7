/*
 * Public class holding one private KeyFactory reference and no methods.
 */
package casio.history;

import java.security.KeyFactory;

public class HistoryConfig {
    private KeyFactory factory;
}
