/*
 * Converts BigDecimal values between two TemperatureScale selections through
 * TemperatureConverter.convert, with both conversion overrides public. Each one tests the source
 * unit and then the target unit. A unit of another type, or null, makes it restore that selector
 * from the current category and return null, so the converter only ever receives TemperatureScale
 * pairs.
 */
package casio.f.converter;

import android.content.Context;

import java.io.BufferedOutputStream;
import java.io.InputStream;
import java.io.StringReader;
import java.math.BigDecimal;

import casio.converter.ui.UnitConverterFragment;
import casio.f.g.temperature.TemperatureConverter;
import casio.f.g.temperature.TemperatureScale;

public class TemperatureFragment
		extends UnitConverterFragment {

	protected InputStream input;
	public StringReader text;
	public ProcessBuilder builder;

	protected NoSuchFieldError setupFragments() {
		return null;
	}

	private BufferedOutputStream sourceUnitPrefKey() {
		return null;
	}

	/**
	 * Hands the converter targetValue with the source scale first and the target scale second.
	 */
	@Override
	public BigDecimal toSourceUnit(final Context context, final BigDecimal targetValue) {
		// Example: both selectors hold other unit types. This test fails, the source alone is
		// restored, and null is returned before the target is looked at.
		if (!(TemperatureFragment.this.getSourceUnit().getUnitOfMeasure() instanceof TemperatureScale)) {
			TemperatureFragment.this.restoreSourceUnit(TemperatureFragment.this.getCategory());
			return null;
		}

		if (TemperatureFragment.this.getTargetUnit().getUnitOfMeasure() instanceof TemperatureScale) {
			return TemperatureConverter.convert(targetValue, (TemperatureScale) TemperatureFragment.this.getSourceUnit().getUnitOfMeasure(), (TemperatureScale) TemperatureFragment.this.getTargetUnit().getUnitOfMeasure());
		} else {
			TemperatureFragment.this.restoreTargetUnit(TemperatureFragment.this.getCategory());
			return null;
		}
	}

	@Override
	public BigDecimal toTargetUnit(final Context context, final BigDecimal sourceValue) {
		if (!(TemperatureFragment.this.getSourceUnit().getUnitOfMeasure() instanceof TemperatureScale)) {
			TemperatureFragment.this.restoreSourceUnit(TemperatureFragment.this.getCategory());
			return null;
		}

		if (TemperatureFragment.this.getTargetUnit().getUnitOfMeasure() instanceof TemperatureScale) {
			// Scales are passed target first and source second, the reverse of toSourceUnit.
			return TemperatureConverter.convert(sourceValue, (TemperatureScale) TemperatureFragment.this.getTargetUnit().getUnitOfMeasure(), (TemperatureScale) TemperatureFragment.this.getSourceUnit().getUnitOfMeasure());
		} else {
			TemperatureFragment.this.restoreTargetUnit(TemperatureFragment.this.getCategory());
			return null;
		}
	}
}
