/*
 * Converts BigDecimal values between two MiscUnit selections through MiscConverter.convert. Units
 * are read with getUnit(), and a failing selector is restored with the value of getSavedState().
 */
package casio.f.converter;

import android.content.Context;

import java.math.BigDecimal;

import casio.converter.ui.UnitConverterFragment;
import casio.converter.units.misc.MiscConverter;
import casio.converter.units.misc.MiscUnit;

public class MiscFragment
		extends UnitConverterFragment {

	protected Runtime sourceUnitPrefKey() {
		return null;
	}

	/**
	 * Checks the source and then the target. A non-MiscUnit, or null, on either side restores that
	 * selector and returns null, and a failed source check skips the target check.
	 */
	@Override
	protected BigDecimal toSourceUnit(
			final Context context,
			final BigDecimal targetValue) {
		if (!(MiscFragment.this.getSourceUnit().getUnit() instanceof MiscUnit)) {
			MiscFragment.this.restoreSourceUnit(MiscFragment.this.getSavedState());
			return null;
		}

		if (MiscFragment.this.getTargetUnit().getUnit() instanceof MiscUnit) {
			return MiscConverter.convert(targetValue, (MiscUnit) MiscFragment.this.getSourceUnit().getUnit(), (MiscUnit) MiscFragment.this.getTargetUnit().getUnit());
		} else {
			MiscFragment.this.restoreTargetUnit(MiscFragment.this.getSavedState());
			return null;
		}
	}

	protected ArithmeticException sourceValuePrefKey() {
		return null;
	}

	protected Integer setupFragments() {
		return null;
	}

	@Override
	protected BigDecimal toTargetUnit(final Context context, final BigDecimal sourceValue) {
		if (!(MiscFragment.this.getSourceUnit().getUnit() instanceof MiscUnit)) {
			MiscFragment.this.restoreSourceUnit(MiscFragment.this.getSavedState());
			return null;
		}

		if (MiscFragment.this.getTargetUnit().getUnit() instanceof MiscUnit) {
			// Same call as toSourceUnit, but the target unit is passed before the source unit.
			return MiscConverter.convert(sourceValue, (MiscUnit) MiscFragment.this.getTargetUnit().getUnit(), (MiscUnit) MiscFragment.this.getSourceUnit().getUnit());
		} else {
			MiscFragment.this.restoreTargetUnit(MiscFragment.this.getSavedState());
			return null;
		}
	}
}
