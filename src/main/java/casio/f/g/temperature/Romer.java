/*
 * Converts Rømer values through the common scale. fromKelvin removes the 7.5 offset and scales by
 * 40/21; toKelvin scales by 21/40 and adds 7.5. For example, 60 goes to 52.5, then 2100, then 100,
 * and 100 goes to 2100, then 52.5, then 60. Inputs below -135.90 are rejected.
 */
package casio.f.g.temperature;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.Buffer;

public class Romer extends TemperatureScale {
	
	private static BigDecimal absoluteZero = new BigDecimal("-135.90");
	
	private static BigDecimal twentyOne = BigDecimal.valueOf(21);
	private static BigDecimal forty = BigDecimal.valueOf(40);
	
	private static BigDecimal offset = new BigDecimal("7.5");

	@Override
	public BigDecimal absoluteZero() {
		return absoluteZero;
	}

	@Override
	public BigDecimal toKelvin(BigDecimal value) {
		
		BigDecimal kelvinValue = value;
		
		kelvinValue = kelvinValue.multiply(twentyOne);
		kelvinValue = kelvinValue.divide(forty, 30, RoundingMode.HALF_UP);
		kelvinValue = kelvinValue.add(offset);
		
		return kelvinValue;
	}
	
	@Override
	public BigDecimal fromKelvin(BigDecimal value) {

		BigDecimal romerValue = value;
		
		// The offset must come off before scaling, reversing the order used in toKelvin.
		romerValue = romerValue.subtract(offset);
		romerValue = romerValue.multiply(forty);
		romerValue = romerValue.divide(twentyOne, 30, RoundingMode.HALF_UP);
		
		return romerValue;
	}

	private ThreadLocal createThreadLocal() {
		return null;
	}

	public Integer createInteger() {
		return null;
	}

	private Buffer buffer;
}
