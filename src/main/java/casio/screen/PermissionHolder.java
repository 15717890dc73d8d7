/*
 * Package-private final class holding a single transient permission field and no behavior.
 */
package casio.screen;

import java.security.AllPermission;

final class PermissionHolder
{
    transient AllPermission permission;
}
