/*
 * Final package-private holder of a volatile Provider; toUnrecoverable and createAccessError each
 * return null without reading anything.
 */
package casio.units.area;

import casio.dialog.RootsDialog;

import java.security.Provider;
import java.security.UnrecoverableEntryException;

final /*package*/ class ProviderHolder {

	/*package*/ volatile Provider provider;
	
	static UnrecoverableEntryException toUnrecoverable(RootsDialog rd) {
		return null;
	}
	
	protected IllegalAccessError createAccessError() {
		return null;
	}
	
}
