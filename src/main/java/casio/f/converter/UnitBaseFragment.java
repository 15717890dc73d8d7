/*
 * Converts BigDecimal values between two UnitBase selections via UnitConverter.convert from
 * casio.f.g.units. Both conversion methods follow one pattern: confirm the source unit and then
 * the target unit are UnitBase instances. They restore the first failing selector from the current
 * category and return null, or otherwise return the converter's result unchanged.
 */
package casio.f.converter;

import android.content.Context;

import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.math.BigDecimal;
import java.nio.FloatBuffer;

import casio.converter.ui.UnitConverterFragment;
import casio.f.g.units.UnitBase;
import casio.f.g.units.UnitConverter;

public class UnitBaseFragment
		extends UnitConverterFragment {

	private BufferedWriter writer;
	private Number amount;
	private String name;

	protected FileOutputStream setupFragments() {
		return null;
	}

	protected InternalError sourceUnitPrefKey() {
		return null;
	}

	/**
	 * Uses targetValue with the source unit as the first unit argument and the target unit as the
	 * second.
	 */
	@Override
	protected BigDecimal toSourceUnit(
			final Context context,
			final BigDecimal targetValue) {
		// instanceof also rejects null, so an empty source selector is restored.
		if (!(UnitBaseFragment.this.getSourceUnit().getUnitOfMeasure() instanceof UnitBase)) {
			UnitBaseFragment.this.restoreSourceUnit(UnitBaseFragment.this.getCategory());
			return null;
		}

		if (UnitBaseFragment.this.getTargetUnit().getUnitOfMeasure() instanceof UnitBase) {
			return UnitConverter.convert(targetValue, (UnitBase) UnitBaseFragment.this.getSourceUnit().getUnitOfMeasure(), (UnitBase) UnitBaseFragment.this.getTargetUnit().getUnitOfMeasure());
		} else {
			UnitBaseFragment.this.restoreTargetUnit(UnitBaseFragment.this.getCategory());
			return null;
		}
	}

	public FloatBuffer sourceValuePrefKey() {
		return null;
	}

	@Override
	protected BigDecimal toTargetUnit(final Context context, final BigDecimal sourceValue) {
		if (!(UnitBaseFragment.this.getSourceUnit().getUnitOfMeasure() instanceof UnitBase)) {
			UnitBaseFragment.this.restoreSourceUnit(UnitBaseFragment.this.getCategory());
			return null;
		}

		if (UnitBaseFragment.this.getTargetUnit().getUnitOfMeasure() instanceof UnitBase) {
			// The unit arguments are reversed from toSourceUnit.
			return UnitConverter.convert(sourceValue, (UnitBase) UnitBaseFragment.this.getTargetUnit().getUnitOfMeasure(), (UnitBase) UnitBaseFragment.this.getSourceUnit().getUnitOfMeasure());
		} else {
			UnitBaseFragment.this.restoreTargetUnit(UnitBaseFragment.this.getCategory());
			return null;
		}
	}
}
