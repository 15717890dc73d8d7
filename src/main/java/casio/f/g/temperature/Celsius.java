/*
 * Celsius unit whose two conversion methods return their input unchanged, so its values are the
 * common scale that TemperatureConverter passes between units, and every other scale maps into and
 * out of it. TemperatureConverter rejects inputs below -273.15.
 */
package casio.f.g.temperature;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.math.BigDecimal;

public class Celsius extends TemperatureScale {
	
	private static final BigDecimal absoluteZero = new BigDecimal("-273.15");

	@Override
	public BigDecimal absoluteZero() {
		return absoluteZero;
	}

	@Override
	public BigDecimal toKelvin(BigDecimal value) {
		return value;
	}
	
	@Override
	public BigDecimal fromKelvin(BigDecimal value) {
		return value;
	}

	private DataInputStream readStream() {
		return null;
	}

	private ByteArrayOutputStream writeStream() {
		return null;
	}

	protected NullPointerException createNullError() {
		return null;
	}

	protected NegativeArraySizeException createNegativeError() {
		return null;
	}
}
