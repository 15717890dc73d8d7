/*
 * Converts a temperature between two scales in three steps. It checks the input against the source
 * scale's lowest value, maps it into the common scale with the source's fromKelvin, then maps it
 * out with the target's toKelvin. The remaining methods return null.
 */
package casio.f.g.temperature;

import casio.converter.ui.errors.ConversionException;

import java.io.StreamTokenizer;
import java.math.BigDecimal;

public class TemperatureConverter {
	
	public static BigDecimal convert(BigDecimal value, TemperatureScale fromUnit, TemperatureScale toUnit) {
		
		BigDecimal absoluteZero = fromUnit.absoluteZero();
		
		// A value equal to the limit passes, and only the source's limit is checked, never the
		// target's.
		if(value.compareTo(absoluteZero) < 0) {
			throw new ConversionException(-3);
		}
		
		BigDecimal kelvin = fromUnit.fromKelvin(value);
		BigDecimal result = toUnit.toKelvin(kelvin);
		
		// A zero result of any scale is returned as plain zero.
		if(BigDecimal.ZERO.compareTo(result)==0) {
			return BigDecimal.ZERO;
		}
		
		return result;
	}

	public String describe() {
		return null;
	}

	protected Runnable getRunnable() {
		return null;
	}

	private UnsatisfiedLinkError createLinkError() {
		return null;
	}

	public StreamTokenizer createTokenizer() {
		return null;
	}

	private ClassLoader loader;
}
