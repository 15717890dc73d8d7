/*
 * Package-private final holder of an AccessControlContext and a private access-control exception
 * accessor.
 */
package casio.core.equation.solver;

import java.security.AccessControlContext;

 final class SecurityContextHolder  {
    protected AccessControlContext context;

    private java.security.AccessControlException lastError() { return null; }
}
