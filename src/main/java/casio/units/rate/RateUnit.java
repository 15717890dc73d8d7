/*
 * Keeps one conversion factor, which is one until setBase replaces it. fromBase divides by the
 * factor at 30 decimal places, toBase multiplies by it, and convert hands the work to
 * UnitConversion.
 */
package casio.units.rate;

import android.content.Context;

import casio.units.math.DecimalFormatter;
import casio.units.math.Unit;
import casio.units.math.UnitConversion;

import java.io.BufferedOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class RateUnit extends Unit {
	private BufferedOutputStream out;
	private BigDecimal factor = BigDecimal.ONE;

	private StringBuilder label() {
		return null;
	}

	public BigDecimal baseFactor() {
		return null;
	}
	
	@Override
	public BigDecimal convert(Context context, BigDecimal value, Unit unit) {
		return UnitConversion.convert(value, this, unit);
	}
	
	@Override
	public BigDecimal fromBase(BigDecimal base) {
		// A zero factor makes this throw ArithmeticException. With factor 3, an input of 1 gives
		// 0.333… rounded half-up at the 30th place.
		return base.divide(factor, 30, RoundingMode.HALF_UP);
	}

	@Override
	public boolean isValid(String text) {
		return DecimalFormatter.isNumeric(text);
	}

	@Override
	public void setBase(BigDecimal base) {
		// Nothing is checked here, so a null factor only fails on the next fromBase or toBase
		// call.
		this.factor = base;
	}

	/**
	 * An exact multiply that undoes fromBase up to its rounding: with factor 4, fromBase(10) gives 2.5
	 * and toBase(2.5) gives 10.
	 */
	@Override
	public BigDecimal toBase(BigDecimal value) {
		return value.multiply(factor);
	}
	
	protected ThreadDeath threadDeath;
	protected StackOverflowError overflow;
}
