/*
 * Abstract holder of a static SecurityPermission and a volatile SignedObject field.
 */
package casio.units.table;

import java.security.SecurityPermission;
import java.security.SignedObject;

abstract class TableHolder {
	static SecurityPermission permission;
	volatile SignedObject signed;
}
