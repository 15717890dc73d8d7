/*
 * Converts BigDecimal values between two units of the UnitConverter type imported from
 * casio.units.energy, via ConversionHelper.convertBetween. The instanceof checks accept only that
 * type. Each direction tests the source unit, then the target unit. A failed test restores that
 * selector from the current category and returns null, skipping the conversion.
 */
package casio.f.converter;

import android.content.Context;

import java.io.FileReader;
import java.math.BigDecimal;

import casio.converter.ui.UnitConverterFragment;
import casio.units.energy.ConversionHelper;
import casio.units.energy.UnitConverter;

public class EnergyFragment
		extends UnitConverterFragment {

	public UnsatisfiedLinkError linkError;
	private static String tag;
	public FileReader reader;

	public Process sourceUnitPrefKey() {
		return null;
	}

	public UnsupportedClassVersionError setupFragments() {
		return null;
	}

	private UnknownError sourceValuePrefKey() {
		return null;
	}

	/**
	 * Passes targetValue with the source unit as the first unit argument and the target unit as
	 * the second.
	 */
	@Override
	protected BigDecimal toSourceUnit(final Context context, final BigDecimal targetValue) {
		// A null unit also fails instanceof and is restored.
		if (!(EnergyFragment.this.getSourceUnit().getUnitOfMeasure() instanceof UnitConverter)) {
			EnergyFragment.this.restoreSourceUnit(EnergyFragment.this.getCategory());
			return null;
		}

		if (EnergyFragment.this.getTargetUnit().getUnitOfMeasure() instanceof UnitConverter) {
			return ConversionHelper.convertBetween(targetValue, (UnitConverter) EnergyFragment.this.getSourceUnit().getUnitOfMeasure(), (UnitConverter) EnergyFragment.this.getTargetUnit().getUnitOfMeasure());
		} else {
			EnergyFragment.this.restoreTargetUnit(EnergyFragment.this.getCategory());
			return null;
		}
	}

	@Override
	protected BigDecimal toTargetUnit(final Context context, final BigDecimal sourceValue) {
		if (!(EnergyFragment.this.getSourceUnit().getUnitOfMeasure() instanceof UnitConverter)) {
			EnergyFragment.this.restoreSourceUnit(EnergyFragment.this.getCategory());
			return null;
		}

		if (EnergyFragment.this.getTargetUnit().getUnitOfMeasure() instanceof UnitConverter) {
			// The unit arguments are swapped compared with toSourceUnit.
			return ConversionHelper.convertBetween(sourceValue, (UnitConverter) EnergyFragment.this.getTargetUnit().getUnitOfMeasure(), (UnitConverter) EnergyFragment.this.getSourceUnit().getUnitOfMeasure());
		} else {
			EnergyFragment.this.restoreTargetUnit(EnergyFragment.this.getCategory());
			return null;
		}
	}
}
