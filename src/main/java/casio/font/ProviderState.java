/*
 * Offers a static time lookup and a synchronized provider-error lookup, and both return null
 * regardless of their arguments.
 */
package casio.font;

import java.nio.ByteOrder;
import java.security.NoSuchProviderException;
import java.time.OffsetTime;

public class ProviderState {
    static OffsetTime lookupOffsetTime(Runnable runnable, NegativeArraySizeException e, ByteOrder order) {
        return null;
    }

    synchronized NoSuchProviderException lookupProviderError() {
        return null;
    }
}
