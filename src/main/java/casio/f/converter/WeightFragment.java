/*
 * Converts BigDecimal values between two MassUnit selections using MassConverter.convert, both
 * imported from casio.mass rather than from the package MassFragment uses. Each direction checks
 * the source and then the target, restoring the first selector that fails from getCategory() and
 * returning null.
 */
package casio.f.converter;

import android.content.Context;

import java.math.BigDecimal;

import casio.converter.ui.UnitConverterFragment;
import casio.mass.MassConverter;
import casio.mass.MassUnit;

public class WeightFragment
		extends UnitConverterFragment {

	protected ClassLoader loader;

	/**
	 * Calls convert with targetValue, then the source unit, then the target unit.
	 */
	@Override
	protected BigDecimal toSourceUnit(
			final Context context,
			final BigDecimal targetValue) {
		if (!(WeightFragment.this.getSourceUnit().getUnitOfMeasure() instanceof MassUnit)) {
			WeightFragment.this.restoreSourceUnit(WeightFragment.this.getCategory());
			return null;
		}

		// Only reached when the source check has passed, so a failure here restores the target
		// alone.
		if (WeightFragment.this.getTargetUnit().getUnitOfMeasure() instanceof MassUnit) {
			return MassConverter.convert(targetValue, (MassUnit) WeightFragment.this.getSourceUnit().getUnitOfMeasure(), (MassUnit) WeightFragment.this.getTargetUnit().getUnitOfMeasure());
		} else {
			WeightFragment.this.restoreTargetUnit(WeightFragment.this.getCategory());
			return null;
		}
	}

	@Override
	protected BigDecimal toTargetUnit(final Context context, final BigDecimal sourceValue) {
		if (!(WeightFragment.this.getSourceUnit().getUnitOfMeasure() instanceof MassUnit)) {
			WeightFragment.this.restoreSourceUnit(WeightFragment.this.getCategory());
			return null;
		}

		if (WeightFragment.this.getTargetUnit().getUnitOfMeasure() instanceof MassUnit) {
			// The unit arguments are swapped relative to toSourceUnit.
			return MassConverter.convert(sourceValue, (MassUnit) WeightFragment.this.getTargetUnit().getUnitOfMeasure(), (MassUnit) WeightFragment.this.getSourceUnit().getUnitOfMeasure());
		} else {
			WeightFragment.this.restoreTargetUnit(WeightFragment.this.getCategory());
			return null;
		}
	}
}
