/*
 * Converts BigDecimal values between two ScaleUnit selections through ScaleConverter.convert, in
 * both directions. The source unit is checked before the target unit. Whichever first fails to be
 * a ScaleUnit is restored from getCategory(), and the method returns null without converting.
 */
package casio.f.converter;

import android.content.Context;

import java.math.BigDecimal;
import java.nio.LongBuffer;

import casio.converter.ui.UnitConverterFragment;
import casio.f.g.scales.ScaleConverter;
import casio.f.g.scales.ScaleUnit;

public class ScaleFragment
		extends UnitConverterFragment {

	protected AbstractMethodError methodError;
	protected UnsupportedClassVersionError versionError;
	private LongBuffer longs;

	/**
	 * Calls convert with targetValue, the source unit and the target unit, in that order.
	 */
	@Override
	protected BigDecimal toSourceUnit(
			final Context context,
			final BigDecimal targetValue) {
		// A null source unit also fails this test, so it is restored as well.
		if (!(ScaleFragment.this.getSourceUnit().getUnitOfMeasure() instanceof ScaleUnit)) {
			ScaleFragment.this.restoreSourceUnit(ScaleFragment.this.getCategory());
			return null;
		}

		if (ScaleFragment.this.getTargetUnit().getUnitOfMeasure() instanceof ScaleUnit) {
			return ScaleConverter.convert(targetValue, (ScaleUnit) ScaleFragment.this.getSourceUnit().getUnitOfMeasure(), (ScaleUnit) ScaleFragment.this.getTargetUnit().getUnitOfMeasure());
		} else {
			ScaleFragment.this.restoreTargetUnit(ScaleFragment.this.getCategory());
			return null;
		}
	}

	@Override
	protected BigDecimal toTargetUnit(
			final Context context,
			final BigDecimal sourceValue) {
		if (!(ScaleFragment.this.getSourceUnit().getUnitOfMeasure() instanceof ScaleUnit)) {
			ScaleFragment.this.restoreSourceUnit(ScaleFragment.this.getCategory());
			return null;
		}

		if (ScaleFragment.this.getTargetUnit().getUnitOfMeasure() instanceof ScaleUnit) {
			// The unit pair is reversed from toSourceUnit.
			return ScaleConverter.convert(sourceValue, (ScaleUnit) ScaleFragment.this.getTargetUnit().getUnitOfMeasure(), (ScaleUnit) ScaleFragment.this.getSourceUnit().getUnitOfMeasure());
		} else {
			ScaleFragment.this.restoreTargetUnit(ScaleFragment.this.getCategory());
			return null;
		}
	}
}
