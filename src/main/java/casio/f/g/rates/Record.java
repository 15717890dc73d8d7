/*
 * Final class carrying a transient signing Key, a Year and a Long version; toSigner returns null.
 */
package casio.f.g.rates;

import java.security.Key;
import java.security.Signer;
import java.time.Year;

final class Record {
    transient Key signingKey;
    public Year year;
    public Long version;

    private Signer toSigner(IllegalThreadStateException constraint) {
        return null;
    }
}
