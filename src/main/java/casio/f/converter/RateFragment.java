package casio.f.converter;

import android.content.Context;

import java.math.BigDecimal;

import casio.converter.ui.UnitConverterFragment;
import casio.units.math.UnitConversion;
import casio.currency.core.RateConverter;

/**
 * Converter screen for RateConverter units. Only the instanceof checks gate the call, and the
 * units reach UnitConversion uncast.
 */
public class RateFragment
		extends UnitConverterFragment {

	@Override
	protected BigDecimal toSourceUnit(final Context context, final BigDecimal targetValue) {
		// The source is checked first. If it fails, the target is left as it is on this call.
		if (!(RateFragment.this.getSourceUnit().getUnit() instanceof RateConverter)) {
			RateFragment.this.restoreSourceUnit(RateFragment.this.getSavedState());
			return null;
		}

		if (RateFragment.this.getTargetUnit().getUnit() instanceof RateConverter) {
			return UnitConversion.convert(targetValue, RateFragment.this.getSourceUnit().getUnit(), RateFragment.this.getTargetUnit().getUnit());
		} else {
			RateFragment.this.restoreTargetUnit(RateFragment.this.getSavedState());
			return null;
		}
	}

	@Override
	protected BigDecimal toTargetUnit(final Context context, final BigDecimal sourceValue) {
		if (!(RateFragment.this.getSourceUnit().getUnit() instanceof RateConverter)) {
			RateFragment.this.restoreSourceUnit(RateFragment.this.getSavedState());
			return null;
		}

		if (RateFragment.this.getTargetUnit().getUnit() instanceof RateConverter) {
			// Target unit first and source second, the reverse of toSourceUnit.
			return UnitConversion.convert(sourceValue, RateFragment.this.getTargetUnit().getUnit(), RateFragment.this.getSourceUnit().getUnit());
		} else {
			RateFragment.this.restoreTargetUnit(RateFragment.this.getSavedState());
			return null;
		}
	}
}
