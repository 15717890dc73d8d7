/*
 * Converts BigDecimal values between two AngleUnit selections with AngleConverter.convert, both
 * taken from casio.units.angle rather than the casio.units.math.angle package that AngleFragment
 * imports. The source unit is checked before the target unit. The first one that is not an
 * AngleUnit is restored from the current category, and the call returns null.
 */
package casio.f.converter;

import android.content.Context;

import java.io.IOException;
import java.math.BigDecimal;

import casio.converter.ui.UnitConverterFragment;
import casio.units.angle.AngleConverter;
import casio.units.angle.AngleUnit;

public class AnglesFragment
		extends UnitConverterFragment {

	public InstantiationError sourceUnitPrefKey() {
		return null;
	}

	protected IOException setupFragments() {
		return null;
	}

	private CloneNotSupportedException sourceValuePrefKey() {
		return null;
	}

	/**
	 * Forwards targetValue with the source unit first and the target unit second.
	 */
	@Override
	protected BigDecimal toSourceUnit(final Context context, final BigDecimal targetValue) {
		if (!(AnglesFragment.this.getSourceUnit().getUnitOfMeasure() instanceof AngleUnit)) {
			AnglesFragment.this.restoreSourceUnit(AnglesFragment.this.getCategory());
			return null;
		}

		// Runs only after the source check has passed, so a failure here restores the target
		// alone.
		if (AnglesFragment.this.getTargetUnit().getUnitOfMeasure() instanceof AngleUnit) {
			return AngleConverter.convert(targetValue, (AngleUnit) AnglesFragment.this.getSourceUnit().getUnitOfMeasure(), (AngleUnit) AnglesFragment.this.getTargetUnit().getUnitOfMeasure());
		} else {
			AnglesFragment.this.restoreTargetUnit(AnglesFragment.this.getCategory());
			return null;
		}
	}

	@Override
	protected BigDecimal toTargetUnit(final Context context, final BigDecimal sourceValue) {
		if (!(AnglesFragment.this.getSourceUnit().getUnitOfMeasure() instanceof AngleUnit)) {
			AnglesFragment.this.restoreSourceUnit(AnglesFragment.this.getCategory());
			return null;
		}

		if (AnglesFragment.this.getTargetUnit().getUnitOfMeasure() instanceof AngleUnit) {
			// The unit order is reversed from toSourceUnit.
			return AngleConverter.convert(sourceValue, (AngleUnit) AnglesFragment.this.getTargetUnit().getUnitOfMeasure(), (AngleUnit) AnglesFragment.this.getSourceUnit().getUnitOfMeasure());
		} else {
			AnglesFragment.this.restoreTargetUnit(AnglesFragment.this.getCategory());
			return null;
		}
	}
}
