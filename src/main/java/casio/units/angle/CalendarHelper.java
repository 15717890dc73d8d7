/*
 * Abstract package-private base with a ThreadLocal field; its three methods all return null
 * whatever they are given, lookupName holding the instance lock and the other two declared
 * strictfp.
 */
package casio.units.angle;

import casio.dialog.MatrixDimensionDialog2;

import java.security.InvalidParameterException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.AbstractCollection;
import java.util.Locale;

abstract class CalendarHelper {

	protected ThreadLocal threadState;
	
	synchronized NoSuchFieldException lookupName(AbstractCollection entries, MatrixDimensionDialog2 column, AssertionError assertion, Locale namespace) { return null; }
	
	strictfp Double computeDate(LocalDate date, LocalDateTime time, Runtime cal, InvalidParameterException except) { return null; }

	strictfp IllegalAccessException mapError(ReflectiveOperationException e) { return null; }
}
