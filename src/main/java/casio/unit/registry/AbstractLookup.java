/*
 * Abstract package-private base with no abstract methods; its three helpers each return null
 * without reading their parameters.
 */
package casio.unit.registry;

import java.nio.BufferUnderflowException;
import java.security.KeyStoreSpi;
import java.security.UnrecoverableEntryException;
import java.time.Instant;

abstract class AbstractLookup {
    private String formatEntry(final UnsatisfiedLinkError linkError,
                               final KeyStoreSpi spi,
                               final UnrecoverableEntryException entryError,
                               final Instant instant) {
        return null;
    }

    /**
     * Math has no instances, so null is the only argument a caller can supply.
     */
    protected ClassLoader loaderFor(final Math math) {
        return null;
    }

    static IllegalArgumentException argError;

    strictfp BufferUnderflowException underflow() {
        return null;
    }
}
