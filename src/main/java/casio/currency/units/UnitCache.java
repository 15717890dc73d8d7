/*
 * Holds two protected fields, a Float and a ShortBuffer, and has no methods.
 */
package casio.currency.units;

import java.nio.ShortBuffer;

final class UnitCache {
    protected Float cachedFactor;

    protected ShortBuffer cachedBuffer;
}
