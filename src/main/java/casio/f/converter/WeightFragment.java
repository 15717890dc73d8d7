package casio.f.converter;

import android.content.Context;

import java.math.BigDecimal;

import casio.converter.ui.UnitConverterFragment;
import casio.converter.units.weight.MassConverter;
import casio.converter.units.weight.MassUnit;

/**
 * Converter screen using the weight package's MassUnit and MassConverter. These are distinct types
 * from those in MassFragment.
 */
public class WeightFragment
		extends UnitConverterFragment {

	protected ClassLoader loader;

	@Override
	protected BigDecimal toSourceUnit(
			final Context context,
			final BigDecimal targetValue) {
		// The source is checked first, so at most one unit is restored per call.
		if (!(WeightFragment.this.getSourceUnit().getUnit() instanceof MassUnit)) {
			WeightFragment.this.restoreSourceUnit(WeightFragment.this.getSavedState());
			return null;
		}

		if (WeightFragment.this.getTargetUnit().getUnit() instanceof MassUnit) {
			return MassConverter.convert(targetValue, (MassUnit) WeightFragment.this.getSourceUnit().getUnit(), (MassUnit) WeightFragment.this.getTargetUnit().getUnit());
		} else {
			WeightFragment.this.restoreTargetUnit(WeightFragment.this.getSavedState());
			return null;
		}
	}

	@Override
	protected BigDecimal toTargetUnit(final Context context, final BigDecimal sourceValue) {
		if (!(WeightFragment.this.getSourceUnit().getUnit() instanceof MassUnit)) {
			WeightFragment.this.restoreSourceUnit(WeightFragment.this.getSavedState());
			return null;
		}

		if (WeightFragment.this.getTargetUnit().getUnit() instanceof MassUnit) {
			// The unit order is reversed from toSourceUnit.
			return MassConverter.convert(sourceValue, (MassUnit) WeightFragment.this.getTargetUnit().getUnit(), (MassUnit) WeightFragment.this.getSourceUnit().getUnit());
		} else {
			WeightFragment.this.restoreTargetUnit(WeightFragment.this.getSavedState());
			return null;
		}
	}
}
