/*
 * Converts BigDecimal values between two MassUnit selections, imported from casio.units.math.mass,
 * by calling MassConverter.convert. Both directions share one guard order: source unit first, then
 * target unit. When a check fails, the fragment restores that selector from getCategory() and
 * returns null, so no conversion happens until both selectors hold a MassUnit.
 */
package casio.f.converter;

import android.content.Context;

import java.io.FilterWriter;
import java.io.NotActiveException;
import java.io.ObjectOutputStream;
import java.math.BigDecimal;

import casio.converter.ui.UnitConverterFragment;
import casio.units.math.mass.MassConverter;
import casio.units.math.mass.MassUnit;

public class MassFragment
		extends UnitConverterFragment {

	protected Long count;
	public String label;
	protected ObjectOutputStream stream;

	protected FilterWriter setupFragments() {
		return null;
	}

	protected IllegalAccessException sourceUnitPrefKey() {
		return null;
	}

	private NotActiveException sourceValuePrefKey() {
		return null;
	}

	/**
	 * Sends (targetValue, source unit, target unit) to the converter once both checks pass.
	 */
	@Override
	protected BigDecimal toSourceUnit(
			final Context context,
			final BigDecimal targetValue) {
		// Example: both selectors hold other unit types. This check fails first, so only the
		// source is restored on this call and null is returned.
		if (!(MassFragment.this.getSourceUnit().getUnitOfMeasure() instanceof MassUnit)) {
			MassFragment.this.restoreSourceUnit(MassFragment.this.getCategory());
			return null;
		}

		if (MassFragment.this.getTargetUnit().getUnitOfMeasure() instanceof MassUnit) {
			return MassConverter.convert(targetValue, (MassUnit) MassFragment.this.getSourceUnit().getUnitOfMeasure(), (MassUnit) MassFragment.this.getTargetUnit().getUnitOfMeasure());
		} else {
			MassFragment.this.restoreTargetUnit(MassFragment.this.getCategory());
			return null;
		}
	}

	@Override
	protected BigDecimal toTargetUnit(final Context context, final BigDecimal sourceValue) {
		if (!(MassFragment.this.getSourceUnit().getUnitOfMeasure() instanceof MassUnit)) {
			MassFragment.this.restoreSourceUnit(MassFragment.this.getCategory());
			return null;
		}

		if (MassFragment.this.getTargetUnit().getUnitOfMeasure() instanceof MassUnit) {
			// Reversed unit order: target first, source second.
			return MassConverter.convert(sourceValue, (MassUnit) MassFragment.this.getTargetUnit().getUnitOfMeasure(), (MassUnit) MassFragment.this.getSourceUnit().getUnitOfMeasure());
		} else {
			MassFragment.this.restoreTargetUnit(MassFragment.this.getCategory());
			return null;
		}
	}
}
