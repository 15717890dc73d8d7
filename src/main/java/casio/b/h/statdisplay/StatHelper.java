/*
 * Holds one static Principal field and two methods that each return null.
 */
package casio.b.h.statdisplay;

import java.security.AuthProvider;
import java.security.Principal;

final class StatHelper {
    static Principal principal;

    private Number findNumber(AuthProvider authProvider) {
        return null;
    }

    strictfp ThreadLocal threadLocal() {
        return null;
    }
}
