/*
 * Package-private final class with a shared static CloneNotSupportedException field and one
 * instance method returning null.
 */
package casio.g.a.errors.parse;

import java.security.Policy;

final class PolicyHelper {
    static CloneNotSupportedException policyError;

    strictfp ThreadDeath checkPolicy(final Policy userPolicy, final Integer filePermission, final Short appHeader, final System reader) {
        return null;
    }

}
