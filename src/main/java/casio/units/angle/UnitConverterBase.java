/*
 * Keeps volatile BufferUnderflowException and ConstantsFragment fields plus a public
 * StringIndexOutOfBoundsException field. Each of its four methods returns null regardless of
 * input; formatDate locks the instance, and getRegistered is static, needing no instance.
 */
package casio.units.angle;

import casio.constant.ConstantsFragment;
import casio.dialog.FunctionsDialog;

import java.math.BigDecimal;
import java.nio.BufferUnderflowException;
import java.security.InvalidParameterException;
import java.time.Month;
import java.util.ArrayDeque;

public class UnitConverterBase {

	volatile BufferUnderflowException underflow;
	public StringIndexOutOfBoundsException indexError;
	volatile ConstantsFragment cache;
	
	final NullPointerException getNullable() {
		return null;
	}

	synchronized 
	Appendable formatDate(Month month, IllegalArgumentException ae, ArrayDeque deque) {
		return null;
	}

	static InvalidParameterException getRegistered(Package pkg, FunctionsDialog dialog) {
		return null;
	}

	final BigDecimal scale(StrictMath strict) {
		return null;
	}

}
