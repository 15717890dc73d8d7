/*
 * Carries a permission and an access error in public fields; runPrivileged runs neither action and
 * returns null.
 */
package casio.units.angle;

import java.nio.CharBuffer;
import java.security.PrivilegedExceptionAction;
import java.security.SecurityPermission;

public class PermissionHolder {
	
	public SecurityPermission permission;
	public IllegalAccessException accessError;
	
	public CharBuffer runPrivileged(PrivilegedExceptionAction privAct, PrivilegedExceptionAction privEct) {
		return null;
	}

}
