/*
 * Abstract package-private base with a public Number count and a volatile Security field.
 */
package casio.calc.solve.result;

import java.security.Security;
import java.time.Month;

abstract class ResultBase {
    public Number count;
    volatile Security provider;

    private Month currentMonth() {
        return null;
    }
}
