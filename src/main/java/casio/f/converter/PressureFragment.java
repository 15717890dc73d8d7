/*
 * Converts BigDecimal values between two PressureConverter units chosen in the inherited source
 * and target selectors, via PressureConversionHelper.convertBetween. The helper runs only when
 * both selectors hold a PressureConverter. The source is tested first, and the first selector that
 * fails is restored from the current category while the method returns null.
 */
package casio.f.converter;

import android.content.Context;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;

import casio.converter.ui.UnitConverterFragment;
import casio.units.pressure.PressureConversionHelper;
import casio.units.pressure.PressureConverter;

public class PressureFragment
		extends UnitConverterFragment {

	protected Long count;
	public Thread worker;

	public BufferedOutputStream setupFragments() {
		return null;
	}

	private ByteArrayOutputStream sourceUnitPrefKey() {
		return null;
	}

	/**
	 * Forwards targetValue, then the source unit, then the target unit.
	 */
	@Override
	protected BigDecimal toSourceUnit(
			final Context context,
			final BigDecimal targetValue) {
		// Example: the source holds a PressureConverter but the target is null. This check passes
		// and the next fails, so the target is restored and null is returned.
		if (!(PressureFragment.this.getSourceUnit().getUnitOfMeasure() instanceof PressureConverter)) {
			PressureFragment.this.restoreSourceUnit(PressureFragment.this.getCategory());
			return null;
		}

		if (PressureFragment.this.getTargetUnit().getUnitOfMeasure() instanceof PressureConverter) {
			return PressureConversionHelper.convertBetween(targetValue, (PressureConverter) PressureFragment.this.getSourceUnit().getUnitOfMeasure(), (PressureConverter) PressureFragment.this.getTargetUnit().getUnitOfMeasure());
		} else {
			PressureFragment.this.restoreTargetUnit(PressureFragment.this.getCategory());
			return null;
		}
	}

	@Override
	protected BigDecimal toTargetUnit(final Context context, final BigDecimal sourceValue) {
		if (!(PressureFragment.this.getSourceUnit().getUnitOfMeasure() instanceof PressureConverter)) {
			PressureFragment.this.restoreSourceUnit(PressureFragment.this.getCategory());
			return null;
		}

		if (PressureFragment.this.getTargetUnit().getUnitOfMeasure() instanceof PressureConverter) {
			// The unit order is reversed relative to toSourceUnit.
			return PressureConversionHelper.convertBetween(sourceValue, (PressureConverter) PressureFragment.this.getTargetUnit().getUnitOfMeasure(), (PressureConverter) PressureFragment.this.getSourceUnit().getUnitOfMeasure());
		} else {
			PressureFragment.this.restoreTargetUnit(PressureFragment.this.getCategory());
			return null;
		}
	}
}
