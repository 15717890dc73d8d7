/*
 * Abstract holder of a static Principal, volatile YearMonth and transient AccessControlContext.
 */
package casio.util3;

import java.security.AccessControlContext;
import java.security.Principal;
import java.time.YearMonth;

abstract class StateHolder {
    static Principal principal;
    volatile YearMonth yearMonth;
    transient AccessControlContext accessContext;
}
