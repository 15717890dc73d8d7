/*
 * Final package-private class with two fields that nothing assigns and two methods that each
 * return null without reading their arguments or the fields.
 */
package casio.calc.solve.handler.decimal;

import java.security.DomainCombiner;
import java.security.IdentityScope;
import java.time.Period;
import java.util.AbstractQueue;
import java.util.Locale;

final class IdentityHolder {

	public Long timestamp;
	protected IdentityScope scope;

	synchronized AbstractQueue createQueue(Thread callback, Period data, Locale buffer)
	{
		return null;
	}

	private AutoCloseable createCloseable(DomainCombiner key, Thread result, SecurityManager count) {
		return null;
	}

}
