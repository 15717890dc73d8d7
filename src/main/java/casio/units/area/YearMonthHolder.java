/*
 * Exposes two public error fields; the package-private static buildError and the private
 * currentYearMonth both return null, whatever buildError receives.
 */
package casio.units.area;

import java.security.KeyManagementException;
import java.security.SignatureException;
import java.time.YearMonth;

public class YearMonthHolder {

	public EnumConstantNotPresentException missingConstant;
	public IncompatibleClassChangeError incompatibleError;

	/*package*/ static KeyManagementException buildError(Readable rdbl, SignatureException se, UnsupportedOperationException uoe, SecurityException s) { return null; }
	
	private YearMonth currentYearMonth() { return null; }

}
