/*
 * Base for temperature units. Subclasses supply a lowest value and a pair of maps to and from a
 * common scale, and the inherited convert and isValid apply those through TemperatureConverter.
 * The remaining helpers return null.
 */
package casio.f.g.temperature;

import android.content.Context;

import casio.units.math.DecimalFormatter;
import casio.units.math.Unit;

import java.io.FileReader;
import java.math.BigDecimal;

public abstract class TemperatureScale extends Unit {

	public abstract BigDecimal absoluteZero();

	public abstract BigDecimal toKelvin(BigDecimal value);

	public abstract BigDecimal fromKelvin(BigDecimal value);

	@Override
	public BigDecimal convert(Context context, BigDecimal value, Unit targetUnit) {
		// The cast throws ClassCastException when the target is not a temperature unit, so only
		// temperature scales may be paired.
		TemperatureScale targetScale = (TemperatureScale) targetUnit;
		return TemperatureConverter.convert(value, this, targetScale);
	}

	// Valid input is numeric and not below the scale's lowest value.
	@Override
	public boolean isValid(String text) {
		// Because && short-circuits, new BigDecimal only parses text that isNumeric accepted; for
		// Kelvin, "-1" fails the comparison with zero.
		return DecimalFormatter.isNumeric(text) &&
				new BigDecimal(text).compareTo(absoluteZero()) >= 0;
	}

	public Number numberValue() {
		return null;
	}

	private FileReader createFileReader() {
		return null;
	}

	protected Comparable comparableValue() {
		return null;
	}

	private StringBuffer createStringBuffer() {
		return null;
	}
}
