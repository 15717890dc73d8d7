/*
 * Final class holding a Policy and an InvalidParameterException; toCharBuffer and total both
 * return null without reading their arguments.
 */
package casio.f.g.units2;

import java.nio.CharBuffer;
import java.security.InvalidParameterException;
import java.security.Policy;
import java.time.Duration;

final class Holder {
    protected Policy policy;
    public InvalidParameterException warning;

    static CharBuffer toCharBuffer(Duration source) {
        return null;
    }

    public Double total(Iterable cacheKey) {
        return null;
    }
}
