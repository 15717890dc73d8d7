/*
 * Package-private holder of a shared static action, a public digest and a protected permission,
 * with no methods.
 */
package casio.calc.util;

import java.security.MessageDigest;
import java.security.Permission;
import java.security.PrivilegedExceptionAction;

final class ChecksumHolder {

    static PrivilegedExceptionAction action;
    public MessageDigest digest;
    protected Permission permission;

}
