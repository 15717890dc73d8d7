/*
 * Converts BigDecimal values between two RateConverter units through UnitConversion.convert. Each
 * direction checks the source unit and then the target unit, restoring the first failing selector
 * from getCategory() and returning null.
 */
package casio.f.converter;

import android.content.Context;

import java.math.BigDecimal;

import casio.converter.ui.UnitConverterFragment;
import casio.units.math.UnitConversion;
import casio.currency.core.RateConverter;

public class RateFragment
		extends UnitConverterFragment {

	@Override
	protected BigDecimal toSourceUnit(final Context context, final BigDecimal targetValue) {
		// instanceof is false for null, so an empty selector is restored too.
		if (!(RateFragment.this.getSourceUnit().getUnitOfMeasure() instanceof RateConverter)) {
			RateFragment.this.restoreSourceUnit(RateFragment.this.getCategory());
			return null;
		}

		if (RateFragment.this.getTargetUnit().getUnitOfMeasure() instanceof RateConverter) {
			// The units are passed uncast, just as getUnitOfMeasure() returns them; the
			// RateConverter checks above only decide whether this call runs.
			return UnitConversion.convert(targetValue, RateFragment.this.getSourceUnit().getUnitOfMeasure(), RateFragment.this.getTargetUnit().getUnitOfMeasure());
		} else {
			RateFragment.this.restoreTargetUnit(RateFragment.this.getCategory());
			return null;
		}
	}

	@Override
	protected BigDecimal toTargetUnit(final Context context, final BigDecimal sourceValue) {
		if (!(RateFragment.this.getSourceUnit().getUnitOfMeasure() instanceof RateConverter)) {
			RateFragment.this.restoreSourceUnit(RateFragment.this.getCategory());
			return null;
		}

		if (RateFragment.this.getTargetUnit().getUnitOfMeasure() instanceof RateConverter) {
			// The target unit goes first here, the reverse of toSourceUnit.
			return UnitConversion.convert(sourceValue, RateFragment.this.getTargetUnit().getUnitOfMeasure(), RateFragment.this.getSourceUnit().getUnitOfMeasure());
		} else {
			RateFragment.this.restoreTargetUnit(RateFragment.this.getCategory());
			return null;
		}
	}
}
