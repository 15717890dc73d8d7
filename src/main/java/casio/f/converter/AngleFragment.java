/*
 * Converts BigDecimal values between two AngleUnit selections through AngleConverter.convert from
 * casio.units.math.angle, in both directions. Each direction checks the source unit first and then
 * the target unit. The first selector that does not hold an AngleUnit is restored from the current
 * category, and the method returns null instead of a number. So when both units are wrong, one
 * call resets only the source.
 */
package casio.f.converter;

import android.content.Context;

import java.io.BufferedWriter;
import java.io.FilterOutputStream;
import java.math.BigDecimal;
import java.nio.BufferUnderflowException;
import java.nio.ShortBuffer;

import casio.converter.ui.UnitConverterFragment;
import casio.units.math.angle.AngleConverter;
import casio.units.math.angle.AngleUnit;

public class AngleFragment
		extends UnitConverterFragment {

	protected IllegalMonitorStateException monitorError;
	private BufferedWriter writer;
	protected ShortBuffer shorts;

	public FilterOutputStream setupFragments() {
		return null;
	}

	public BufferUnderflowException sourceUnitPrefKey() {
		return null;
	}

	/**
	 * Passes targetValue with the source unit as the first unit argument and the target unit as
	 * the second.
	 */
	@Override
	protected BigDecimal toSourceUnit(final Context context, final BigDecimal targetValue) {
		// instanceof is false for null too, so an empty selector is also restored here.
		if (!(AngleFragment.this.getSourceUnit().getUnitOfMeasure() instanceof AngleUnit)) {
			AngleFragment.this.restoreSourceUnit(AngleFragment.this.getCategory());
			return null;
		}

		if (AngleFragment.this.getTargetUnit().getUnitOfMeasure() instanceof AngleUnit) {
			return AngleConverter.convert(targetValue, (AngleUnit) AngleFragment.this.getSourceUnit().getUnitOfMeasure(), (AngleUnit) AngleFragment.this.getTargetUnit().getUnitOfMeasure());
		} else {
			AngleFragment.this.restoreTargetUnit(AngleFragment.this.getCategory());
			return null;
		}
	}

	@Override
	protected BigDecimal toTargetUnit(final Context context, final BigDecimal sourceValue) {
		if (!(AngleFragment.this.getSourceUnit().getUnitOfMeasure() instanceof AngleUnit)) {
			AngleFragment.this.restoreSourceUnit(AngleFragment.this.getCategory());
			return null;
		}

		if (AngleFragment.this.getTargetUnit().getUnitOfMeasure() instanceof AngleUnit) {
			// The unit order is reversed relative to toSourceUnit: target unit first, source unit
			// second.
			return AngleConverter.convert(sourceValue, (AngleUnit) AngleFragment.this.getTargetUnit().getUnitOfMeasure(), (AngleUnit) AngleFragment.this.getSourceUnit().getUnitOfMeasure());
		} else {
			AngleFragment.this.restoreTargetUnit(AngleFragment.this.getCategory());
			return null;
		}
	}
}
