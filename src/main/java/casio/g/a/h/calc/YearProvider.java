/*
 * Offers a year accessor that always returns null.
 */
package casio.g.a.h.calc;

import java.time.Year;

public class YearProvider {
    public Year year() {
        return null;
    }
}
