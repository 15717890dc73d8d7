/*
 * Converts BigDecimal values between two UnitScale selections via UnitConverter.convert from
 * casio.currency.units. Conversion runs only once both the source and target units are UnitScale
 * instances, checked in that order. The first failing selector is restored from getCategory(), and
 * the method returns null.
 */
package casio.f.converter;

import android.content.Context;

import java.io.RandomAccessFile;
import java.io.SequenceInputStream;
import java.math.BigDecimal;

import casio.converter.ui.UnitConverterFragment;
import casio.currency.units.UnitConverter;
import casio.currency.units.UnitScale;

public class UnitScaleFragment
		extends UnitConverterFragment {

	public CharSequence text;
	public SequenceInputStream source;
	private Error error;
	private IllegalAccessError accessError;

	public RandomAccessFile setupFragments() {
		return null;
	}

	public RandomAccessFile sourceUnitPrefKey() {
		return null;
	}

	/**
	 * Sends targetValue, the source unit and the target unit to convert.
	 */
	@Override
	protected BigDecimal toSourceUnit(final Context context, final BigDecimal targetValue) {
		// Example: the source is null and the target is a UnitScale. This check fails on null, the
		// source is restored, and the target is never checked on this call.
		if (!(UnitScaleFragment.this.getSourceUnit().getUnitOfMeasure() instanceof UnitScale)) {
			UnitScaleFragment.this.restoreSourceUnit(UnitScaleFragment.this.getCategory());
			return null;
		}

		if (UnitScaleFragment.this.getTargetUnit().getUnitOfMeasure() instanceof UnitScale) {
			return UnitConverter.convert(targetValue, (UnitScale) UnitScaleFragment.this.getSourceUnit().getUnitOfMeasure(), (UnitScale) UnitScaleFragment.this.getTargetUnit().getUnitOfMeasure());
		} else {
			UnitScaleFragment.this.restoreTargetUnit(UnitScaleFragment.this.getCategory());
			return null;
		}
	}

	@Override
	protected BigDecimal toTargetUnit(final Context context, final BigDecimal sourceValue) {
		if (!(UnitScaleFragment.this.getSourceUnit().getUnitOfMeasure() instanceof UnitScale)) {
			UnitScaleFragment.this.restoreSourceUnit(UnitScaleFragment.this.getCategory());
			return null;
		}

		if (UnitScaleFragment.this.getTargetUnit().getUnitOfMeasure() instanceof UnitScale) {
			// Swaps the unit arguments relative to toSourceUnit.
			return UnitConverter.convert(sourceValue, (UnitScale) UnitScaleFragment.this.getTargetUnit().getUnitOfMeasure(), (UnitScale) UnitScaleFragment.this.getSourceUnit().getUnitOfMeasure());
		} else {
			UnitScaleFragment.this.restoreTargetUnit(UnitScaleFragment.this.getCategory());
			return null;
		}
	}
}
