/*
 * Abstract package-private base whose only member is a transient access-control exception field.
 */
package casio.calc.util;

import java.security.AccessControlException;

abstract class PermissionBase {

    transient AccessControlException accessError;

}
