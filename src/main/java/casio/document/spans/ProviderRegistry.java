/*
 * Two fields, a security Provider and a raw HashMap, with no methods.
 */
package casio.document.spans;

import java.security.Provider;
import java.util.HashMap;

public class ProviderRegistry {
    volatile Provider provider;
    private HashMap entries;
}
