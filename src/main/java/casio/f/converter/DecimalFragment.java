/*
 * Converts BigDecimal values between two DecimalUnit selections using
 * UnitConversionHelper.convert. Each direction guards the call with type checks on the source unit
 * and then the target unit. Whichever selector fails is restored from getCategory(), and the
 * method returns null.
 */
package casio.f.converter;

import android.content.Context;

import java.math.BigDecimal;

import casio.converter.ui.UnitConverterFragment;
import casio.units.math.impl.DecimalUnit;
import casio.units.math.impl.UnitConversionHelper;

public class DecimalFragment
		extends UnitConverterFragment {

	/**
	 * Example: source and target both hold DecimalUnit values, so both checks pass and the helper
	 * gets (targetValue, source, target). Its result is returned exactly as the helper gives it.
	 */
	@Override
	protected BigDecimal toSourceUnit(
			final Context context,
			final BigDecimal targetValue) {
		if (!(DecimalFragment.this.getSourceUnit().getUnitOfMeasure() instanceof DecimalUnit)) {
			DecimalFragment.this.restoreSourceUnit(DecimalFragment.this.getCategory());
			return null;
		}

		if (DecimalFragment.this.getTargetUnit().getUnitOfMeasure() instanceof DecimalUnit) {
			return UnitConversionHelper.convert(targetValue, (DecimalUnit) DecimalFragment.this.getSourceUnit().getUnitOfMeasure(), (DecimalUnit) DecimalFragment.this.getTargetUnit().getUnitOfMeasure());
		} else {
			DecimalFragment.this.restoreTargetUnit(DecimalFragment.this.getCategory());
			return null;
		}
	}

	@Override
	protected BigDecimal toTargetUnit(final Context context, final BigDecimal sourceValue) {
		if (!(DecimalFragment.this.getSourceUnit().getUnitOfMeasure() instanceof DecimalUnit)) {
			DecimalFragment.this.restoreSourceUnit(DecimalFragment.this.getCategory());
			return null;
		}

		if (DecimalFragment.this.getTargetUnit().getUnitOfMeasure() instanceof DecimalUnit) {
			// Hands the helper the target unit before the source unit, the reverse of
			// toSourceUnit.
			return UnitConversionHelper.convert(sourceValue, (DecimalUnit) DecimalFragment.this.getTargetUnit().getUnitOfMeasure(), (DecimalUnit) DecimalFragment.this.getSourceUnit().getUnitOfMeasure());
		} else {
			DecimalFragment.this.restoreTargetUnit(DecimalFragment.this.getCategory());
			return null;
		}
	}
}
