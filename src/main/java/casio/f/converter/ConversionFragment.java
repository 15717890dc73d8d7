/*
 * Converts BigDecimal values between two units of the UnitConverter type from
 * casio.units.conversion, using ConversionMath.convert. Both directions run the same guard
 * sequence: the source selector's unit is checked first, then the target's. A unit of any other
 * type makes the fragment restore that selector from getCategory() and return null instead of
 * calling the converter.
 */
package casio.f.converter;

import android.content.Context;

import java.io.BufferedReader;
import java.io.NotActiveException;
import java.math.BigDecimal;
import java.nio.Buffer;
import java.nio.DoubleBuffer;
import java.nio.ShortBuffer;

import casio.converter.ui.UnitConverterFragment;
import casio.units.conversion.ConversionMath;
import casio.units.conversion.UnitConverter;

public class ConversionFragment
		extends UnitConverterFragment {

	protected ShortBuffer shorts;
	private DoubleBuffer doubles;
	private Buffer buffer;
	protected NotActiveException status;

	public UnsupportedOperationException setupFragments() {
		return null;
	}

	protected BufferedReader sourceUnitPrefKey() {
		return null;
	}

	protected Double sourceValuePrefKey() {
		return null;
	}

	/**
	 * Calls convert with (targetValue, source unit, target unit); toTargetUnit keeps this argument
	 * shape but swaps the two units.
	 */
	@Override
	protected BigDecimal toSourceUnit(final Context context, final BigDecimal targetValue) {
		// Example: the source holds some other unit type and the target holds a UnitConverter.
		// This check fails, only the source is restored, and the target check below never runs on
		// this call.
		if (!(ConversionFragment.this.getSourceUnit().getUnitOfMeasure() instanceof UnitConverter)) {
			ConversionFragment.this.restoreSourceUnit(ConversionFragment.this.getCategory());
			return null;
		}

		if (ConversionFragment.this.getTargetUnit().getUnitOfMeasure() instanceof UnitConverter) {
			return ConversionMath.convert(targetValue, (UnitConverter) ConversionFragment.this.getSourceUnit().getUnitOfMeasure(), (UnitConverter) ConversionFragment.this.getTargetUnit().getUnitOfMeasure());
		} else {
			ConversionFragment.this.restoreTargetUnit(ConversionFragment.this.getCategory());
			return null;
		}
	}

	@Override
	protected BigDecimal toTargetUnit(final Context context, final BigDecimal sourceValue) {
		if (!(ConversionFragment.this.getSourceUnit().getUnitOfMeasure() instanceof UnitConverter)) {
			ConversionFragment.this.restoreSourceUnit(ConversionFragment.this.getCategory());
			return null;
		}

		if (ConversionFragment.this.getTargetUnit().getUnitOfMeasure() instanceof UnitConverter) {
			return ConversionMath.convert(sourceValue, (UnitConverter) ConversionFragment.this.getTargetUnit().getUnitOfMeasure(), (UnitConverter) ConversionFragment.this.getSourceUnit().getUnitOfMeasure());
		} else {
			ConversionFragment.this.restoreTargetUnit(ConversionFragment.this.getCategory());
			return null;
		}
	}
}
