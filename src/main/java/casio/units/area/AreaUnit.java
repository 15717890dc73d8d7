/*
 * Defines area units as nested subclasses, each implementing toBaseUnits and fromBaseUnits with
 * one factor: metric units use an int power of ten, the others a BigDecimal count of square metres
 * per unit. Multiplication is exact, while each division rounds half-up to 30 places. convert
 * passes both units to AreaConverter, which goes from the source into square metres and out into
 * the target.
 */
package casio.units.area;

import android.content.Context;

import casio.units.math.DecimalFormatter;
import casio.units.math.Unit;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Square metre is the base unit: toBaseUnits yields square metres, and fromBaseUnits turns square metres
 * into this unit.
 */
public abstract class AreaUnit extends Unit {

	/**
	 * Implementations that divide return scale-30 values; those that multiply keep the input's
	 * scale plus the factor's.
	 */
	public abstract BigDecimal fromBaseUnits(BigDecimal quantity);
	
	public abstract BigDecimal toBaseUnits(BigDecimal quantity);
	
	/**
	 * The context is not read; a non-AreaUnit target throws ClassCastException at the cast.
	 */
	@Override
	public BigDecimal convert(Context context, BigDecimal quantity, Unit to) {
		return AreaConverter.convert(quantity, this, (AreaUnit) to);
	}

	/**
	 * Every area unit accepts exactly the strings DecimalFormatter.isNumeric accepts.
	 */
	@Override
	public boolean isValid(String numericString) {
		return DecimalFormatter.isNumeric(numericString);
	}
	
	public static class SquareMillimetre extends AreaUnit {

		/**
		 * This unit is smaller than the base, so fromBaseUnits multiplies and toBaseUnits divides: 1 sq. m
		 * gives 1000000 sq. mm.
		 */
		private final int
		factor = 6; // sq. m = 10^(this) sq. mm

		@Override
		public BigDecimal fromBaseUnits(BigDecimal quantity) { return quantity.multiply(BigDecimal.TEN.pow(factor)); }
		
		/**
		 * Inputs under 5 × 10^-25 sq. mm fall below scale 30 once divided by 10^6 and round to
		 * zero; 1 sq. mm becomes 0.000001 padded to 30 places.
		 */
		@Override
		public BigDecimal toBaseUnits(BigDecimal quantity)   { return quantity.divide(BigDecimal.TEN.pow(factor), 30, RoundingMode.HALF_UP); }
		
	}
	public static class SquareCentimetre extends AreaUnit {
		
		/**
		 * 1 sq. m is 10^4 = 10000 sq. cm; 1 sq. cm goes back as 0.0001 sq. m at scale 30.
		 */
		private final int
        factor = 4; // sq. m = 10^(this) sq. cm

		@Override
		public BigDecimal fromBaseUnits(BigDecimal quantity) { return quantity.multiply(BigDecimal.TEN.pow(factor)); }
		
		@Override
		public BigDecimal toBaseUnits(BigDecimal quantity)   { return quantity.divide(BigDecimal.TEN.pow(factor), 30, RoundingMode.HALF_UP); }
		
	}
	public static class SquareDecimetre extends AreaUnit {
		
		/**
		 * 1 sq. m is 100 sq. dm.
		 */
		private final int
		factor = 2; // sq. m = 10^(this) sq. dm

		@Override
		public BigDecimal fromBaseUnits(BigDecimal quantity) { return quantity.multiply(BigDecimal.TEN.pow(factor)); }
		
		@Override
		public BigDecimal toBaseUnits(BigDecimal quantity)   { return quantity.divide(BigDecimal.TEN.pow(factor), 30, RoundingMode.HALF_UP); }
		
	}
	/**
	 * Both directions return the argument itself, so a SquareMetre source or target adds no
	 * rounding of its own.
	 */
	public static class SquareMetre extends AreaUnit {
		
		@Override
		public BigDecimal fromBaseUnits(BigDecimal squareMetres) { return squareMetres; }
		
		@Override
		public BigDecimal toBaseUnits(BigDecimal squareMetres)   { return squareMetres; }
		
	}
	public static class Decare extends AreaUnit {

		/**
		 * Larger than the base, so the directions flip: toBaseUnits multiplies and fromBaseUnits
		 * divides, e.g. 2500 sq. m gives 2.5 decares.
		 */
		private final int
        factor = 3; // decare = 10^(this) sq. m

		@Override
		public BigDecimal fromBaseUnits(BigDecimal quantity) { return quantity.divide(BigDecimal.TEN.pow(factor), 30, RoundingMode.HALF_UP); }
		
		@Override
		public BigDecimal toBaseUnits(BigDecimal quantity)   { return quantity.multiply(BigDecimal.TEN.pow(factor)); }
		
	}
	public static class Are extends AreaUnit {
		
		/**
		 * 250 sq. m gives 2.5 ares.
		 */
		private final int
		factor = 2; // are = 10^(this) sq. m
		
		@Override
		public BigDecimal fromBaseUnits(BigDecimal quantity) { return quantity.divide(BigDecimal.TEN.pow(factor), 30, RoundingMode.HALF_UP); }
		
		@Override
		public BigDecimal toBaseUnits(BigDecimal ares)   { return ares.multiply(BigDecimal.TEN.pow(factor)); }
		
	}
	public static class Hectare extends AreaUnit {
		
		/**
		 * 1 ha is 10000 sq. m; an acre's 4046.8564224 sq. m gives about 0.40468564 ha.
		 */
		private final int
		factor = 4; // ha. = 10^(this) sq. m

		@Override
		public BigDecimal fromBaseUnits(BigDecimal quantity) { return quantity.divide(BigDecimal.TEN.pow(factor), 30, RoundingMode.HALF_UP); }
		
		@Override
		public BigDecimal toBaseUnits(BigDecimal hectares)   { return hectares.multiply(BigDecimal.TEN.pow(factor)); }
		
	}
	public static class SquareKilometre extends AreaUnit {
		
		/**
		 * 10^6 sq. m per sq. km, the same power as SquareMillimetre but applied in the opposite
		 * direction.
		 */
		private final int
		factor = 6; // sq. km. = 10^(this) sq. m

		@Override
		public BigDecimal fromBaseUnits(BigDecimal quantity) { return quantity.divide(BigDecimal.TEN.pow(factor), 30, RoundingMode.HALF_UP); }
		
		@Override
		public BigDecimal toBaseUnits(BigDecimal sqkilometres)     { return sqkilometres.multiply(BigDecimal.TEN.pow(factor)); }
		
	}
	public static class CircularMil extends AreaUnit {
		
		/**
		 * Dividing by 4 with no MathContext succeeds only because 0.00000000064516 / 4 =
		 * 0.00000000016129 terminates; multiplying by the exact binary value of the double π then
		 * gives a long-scale factor of about 5.0670748 × 10^-10 sq. m.
		 */
		private final BigDecimal
		factor = new BigDecimal("0.00000000064516").divide(new BigDecimal(4)).multiply(new BigDecimal(Math.PI)); // (sq. mil) * (π/4)

		@Override
		public BigDecimal fromBaseUnits(BigDecimal quantity) { return quantity.divide(factor, 30, RoundingMode.HALF_UP); }
		
		@Override
		public BigDecimal toBaseUnits(BigDecimal circularMils)       { return circularMils.multiply(factor); }
		
	}
	public static class SquareYard extends AreaUnit {

		private final BigDecimal
		factor = new BigDecimal("0.83612736"); // sq. m per sq. yd.

		/**
		 * Non-metric factors are square metres per unit, so fromBaseUnits divides at scale 30: 1 /
		 * 0.83612736 = 1.1959900463...
		 */
		@Override
		public BigDecimal fromBaseUnits(BigDecimal quantity) { return quantity.divide(factor, 30, RoundingMode.HALF_UP); }
		
		@Override
		public BigDecimal toBaseUnits(BigDecimal squareYards)      { return squareYards.multiply(factor); }
		
	}
	public static class SquareInch extends AreaUnit {

		/**
		 * 0.0254 m squared; 1 sq. m gives about 1550.0031 sq. in.
		 */
		private final BigDecimal
		factor = new BigDecimal("0.00064516"); // sq. m per sq. inch.

		@Override
		public BigDecimal fromBaseUnits(BigDecimal quantity) { return quantity.divide(factor, 30, RoundingMode.HALF_UP); }
		
		@Override
		public BigDecimal toBaseUnits(BigDecimal squareInches)       { return squareInches.multiply(factor); }
		
	}
	public static class SquareFoot extends AreaUnit {

		/**
		 * 0.3048 m squared, so 100 sq. ft is 9.290304 sq. m, matching SquareTenFeet's factor.
		 */
		private final BigDecimal
		factor = new BigDecimal("0.09290304"); // sq. m per sq. foot

		@Override
		public BigDecimal fromBaseUnits(BigDecimal quantity)	{ return quantity.divide(factor, 30, RoundingMode.HALF_UP); }
		
		@Override
		public BigDecimal toBaseUnits(BigDecimal squareFeet)	 { return squareFeet.multiply(factor); }
		
	}
	public static class SquareRod extends AreaUnit {

		/**
		 * 5.0292 m squared.
		 */
		private final BigDecimal
		factor = new BigDecimal("25.29285264"); // sq. m per sq. rod
		
		@Override
		public BigDecimal fromBaseUnits(BigDecimal quantity)	{ return quantity.divide(factor, 30, RoundingMode.HALF_UP); }
		
		@Override
		public BigDecimal toBaseUnits(BigDecimal squareRods)		{ return squareRods.multiply(factor); }
		
	}
	public static class Rood extends AreaUnit {

		/**
		 * 40 sq. rods: 40 × 25.29285264 = 1011.7141056.
		 */
		private final BigDecimal
		factor = new BigDecimal("1011.7141056"); // sq. m per rood
		
		@Override
		public BigDecimal fromBaseUnits(BigDecimal quantity)	{ return quantity.divide(factor,  30, RoundingMode.HALF_UP); }
		
		@Override
		public BigDecimal toBaseUnits(BigDecimal rood)	{ return rood.multiply(factor); }
	}
	public static class SquareChain extends AreaUnit {

		/**
		 * 16 sq. rods: 16 × 25.29285264 = 404.68564224.
		 */
		private final BigDecimal
		factor = new BigDecimal("404.68564224"); // sq. m per sq. chain
		
		@Override
		public BigDecimal fromBaseUnits(BigDecimal quantity)	{ return quantity.divide(factor, 30, RoundingMode.HALF_UP); }
		
		@Override
		public BigDecimal toBaseUnits(BigDecimal squareChains)	{ return squareChains.multiply(factor); }
		
	}
	public static class SquareMil extends AreaUnit {

		/**
		 * 0.0000254 m squared, a millionth of a sq. inch, so 1 sq. m gives about 1.55 × 10^9 of
		 * this unit.
		 */
		private final BigDecimal
		factor = new BigDecimal("0.00000000064516"); // sq. m per sq. mil
		
		@Override
		public BigDecimal fromBaseUnits(BigDecimal quantity)	{ return quantity.divide(factor,  30, RoundingMode.HALF_UP); }
		
		@Override
		public BigDecimal toBaseUnits(BigDecimal squareMil)	{ return squareMil.multiply(factor); }
		
	}
	public static class SquareMile extends AreaUnit {

		/**
		 * 640 acres: 640 × 4046.8564224 = 2589988.110336.
		 */
		private final BigDecimal
		factor = new BigDecimal("2589988.110336");	// sq. m per sq. mile
		
		@Override
		public BigDecimal fromBaseUnits(BigDecimal quantity)	{ return quantity.divide(factor, 30, RoundingMode.HALF_UP); }
		
		@Override
		public BigDecimal toBaseUnits(BigDecimal squareMile)	{ return squareMile.multiply(factor); }
	}
	public static class Acre extends AreaUnit {

		/**
		 * 10 sq. chains: 10 × 404.68564224 = 4046.8564224.
		 */
		private final BigDecimal
		factor = new BigDecimal("4046.8564224");	// sq. m per acre
		
		@Override
		public BigDecimal fromBaseUnits(BigDecimal quantity)		{ return quantity.divide(factor, 30, RoundingMode.HALF_UP); }
		
		@Override
		public BigDecimal toBaseUnits(BigDecimal acre)		{ return acre.multiply(factor); }
		
	}
	
	public static class SquareTenFeet extends AreaUnit {

		/**
		 * A square 10 ft on a side: (3.048 m)^2 = 9.290304 sq. m.
		 */
		private final BigDecimal
		factor = new BigDecimal("9.290304"); // sq. m per sq. (10 ft)
		
		@Override
		public BigDecimal fromBaseUnits(BigDecimal quantity)	{ return quantity.divide(factor, 30, RoundingMode.HALF_UP); }
		
		@Override
		public BigDecimal toBaseUnits(BigDecimal squareTenFeet)		{ return squareTenFeet.multiply(factor); }
		
	}
}
