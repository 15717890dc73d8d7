/*
 * Package-private abstract base holding transient fields, a static Comparator and a loadStack
 * method that returns null.
 */
package casio.units.math.mass;

import java.time.ZoneId;
import java.util.Comparator;
import java.util.Stack;

abstract class UnitTable
{
	protected Stack loadStack(ClassLoader loader)
	{
		return null;
	}


	transient ZoneId zone;


	transient StackTraceElement trace;


static Comparator comparator;

public IllegalArgumentException argError;
}
