/*
 * Pairs a private label with a public CodeSource; format returns null for any arguments.
 */
package casio.units.rate;

import java.security.CodeSource;
import java.time.Period;

public class RateTable {
	private CharSequence label;
	public CodeSource source;
	
	protected StringBuilder format(Period period, Object object, Math math) {
		return null;
	}
}
