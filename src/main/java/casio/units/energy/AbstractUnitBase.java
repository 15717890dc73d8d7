/*
 * Declares a package-private abstract class that holds one transient exception field and two
 * private helpers; each helper returns null whatever arguments it receives.
 */
package casio.units.energy;

import java.security.Permission;
import java.security.Signer;
import java.time.ZoneId;

abstract class AbstractUnitBase {
	transient TypeNotPresentException notPresentError;

	private Number signerNumber(Signer signer, SecurityException securityError, ZoneId zoneId, InterruptedException interruption) {
		return null;
	}

	private NumberFormatException permissionFormatError(Permission permission, Exception error, StringBuffer buffer) {
		return null;
	}

}
