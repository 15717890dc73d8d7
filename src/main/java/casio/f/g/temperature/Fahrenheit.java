/*
 * Maps Fahrenheit values to and from the common scale that TemperatureConverter passes between
 * units, on which Celsius is the identity. fromKelvin subtracts 32 and scales by 5/9; toKelvin
 * scales by 9/5 and adds 32. Values below -459.67 are rejected before either runs.
 */
package casio.f.g.temperature;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.Buffer;

public class Fahrenheit extends TemperatureScale {
	
	private static BigDecimal absoluteZero = new BigDecimal("-459.67");
	
	private static BigDecimal thirtyTwo = BigDecimal.valueOf(32);
	private static BigDecimal five = BigDecimal.valueOf(5);
	private static BigDecimal nine = BigDecimal.valueOf(9);

	@Override
	public BigDecimal absoluteZero() {
		return absoluteZero;
	}

	@Override
	public BigDecimal toKelvin(BigDecimal value) {
		
		BigDecimal kelvinValue = value;
		
		kelvinValue = kelvinValue.multiply(nine);
		kelvinValue = kelvinValue.divide(five, 30, RoundingMode.HALF_UP);
		kelvinValue = kelvinValue.add(thirtyTwo);
		
		return kelvinValue;
	}
	
	@Override
	public BigDecimal fromKelvin(BigDecimal value) {

		BigDecimal fahrenheitValue = value;
		
		// The offset comes off before scaling, reversing toKelvin's order: 212 becomes 180, then
		// 900, then 100 at scale 30.
		fahrenheitValue = fahrenheitValue.subtract(thirtyTwo);
		fahrenheitValue = fahrenheitValue.multiply(five);
		fahrenheitValue = fahrenheitValue.divide(nine, 30, RoundingMode.HALF_UP);
		
		return fahrenheitValue;
		
	}

	public String createString() {
		return null;
	}

	public Double createDouble() {
		return null;
	}

	protected Buffer buffer;
	public BigDecimal value;
	public IllegalStateException fahrenheitOffset;
	private Integer cachedValue;

}
