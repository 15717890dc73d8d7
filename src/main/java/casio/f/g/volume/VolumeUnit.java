/*
 * Defines volume-category units, each supplying its own pair of toBaseUnits and fromBaseUnits
 * formulas rather than a shared factor. Liter passes values through, Mile and the two gallon-mile
 * units scale by fixed constants, and LitersPer100Km, MilePerGallon, ImperialGallon and UsGallon
 * use reciprocal formulas that map zero to zero. convert hands both units to
 * VolumeConverter.convertBetween, which runs the source's toBaseUnits and then the target's
 * fromBaseUnits. Divisions round to 30 decimal places with HALF_UP.
 */
package casio.f.g.volume;

import android.content.Context;

import java.io.BufferedReader;
import java.io.CharArrayReader;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.NotActiveException;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.Buffer;
import java.nio.InvalidMarkException;

import casio.units.math.DecimalFormatter;
import casio.units.math.Unit;

public abstract class VolumeUnit extends Unit {
    public Byte byteValue;
    public Long longValue;

    public static BigDecimal zero() {
        return BigDecimal.ZERO;
    }

    private StringBuilder builder() {
        return null;
    }

    /**
     * Each subclass must make fromBaseUnits undo this method, since convertBetween chains one
     * unit's toBaseUnits into another unit's fromBaseUnits.
     */
    public abstract BigDecimal toBaseUnits(BigDecimal valueInUnits);

    public abstract BigDecimal fromBaseUnits(BigDecimal valueInBase);

    @Override
    public BigDecimal convert(Context context, BigDecimal valueInUnits, Unit to) {
        // Context is unused; a target that is not a VolumeUnit fails the cast with
        // ClassCastException.
        return VolumeConverter.convertBetween(valueInUnits, this, (VolumeUnit) to);
    }

    @Override
    public boolean isValid(String value) {
        return DecimalFormatter.isNumeric(value);
    }

    /**
     * Both directions return the input object itself, so values keep their scale and skip
     * rounding.
     */
    public static class Liter extends VolumeUnit{

        @Override
        public BigDecimal toBaseUnits(BigDecimal valueInUnits) {
            return valueInUnits;
        }

        @Override
        public BigDecimal fromBaseUnits(BigDecimal valueInBase) {
            return valueInBase;
        }

        private String name(){
            return null;
        }

        public OutputStreamWriter openWriter(){
            return null;
        }
    }

    /**
     * x maps to 100/x in both directions because that formula is its own inverse: 5 becomes 20 and
     * 20 becomes 5, each at scale 30.
     */
    public static class LitersPer100Km extends VolumeUnit{

        public RoundingMode mode;

        // 100 divided by the value; zero stays zero
        @Override
        public BigDecimal toBaseUnits(BigDecimal valueInUnits) {
            return (BigDecimal.ZERO.compareTo(valueInUnits) == 0)
                    ? BigDecimal.ZERO
                    : new BigDecimal("100").divide(valueInUnits, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal fromBaseUnits(BigDecimal valueInBase) {
            // The zero check avoids the ArithmeticException that BigDecimal throws on division by
            // zero; negative inputs divide normally.
            return (BigDecimal.ZERO.compareTo(valueInBase) == 0)
                    ? BigDecimal.ZERO
                    : new BigDecimal("100").divide(valueInBase, 30, RoundingMode.HALF_UP);
        }

        private BufferedReader reader;

        protected InternalError internalError;

        private InstantiationError instantiationError;
    }

    /**
     * Uses 160.9344/x both ways: 40 becomes 4.02336 in base, and 4.02336 becomes 40 again.
     */
    public static class MilePerGallon extends VolumeUnit{
        @Override
        public BigDecimal toBaseUnits(BigDecimal valueInUnits) {
            return (BigDecimal.ZERO.compareTo(valueInUnits) == 0)
                    ? BigDecimal.ZERO
                    : new BigDecimal("160.9344").divide(valueInUnits, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal fromBaseUnits(BigDecimal valueInBase) {
            // Zero stays zero here too, so the division by the input never sees zero.
            return (BigDecimal.ZERO.compareTo(valueInBase) == 0)
                    ? BigDecimal.ZERO
                    : new BigDecimal("160.9344").divide(valueInBase, 30, RoundingMode.HALF_UP);
        }

        public ClassCastException castError(){
            return null;
        }

        public InstantiationException instantiationException(){
            return null;
        }

        protected Number number;

        public Runtime runtime;
    }

    /**
     * One unit in is 1.609344 / 4.54609, about 0.354006 in base; fromBaseUnits applies the reverse
     * ratio, so the pair undo each other up to 30-place rounding.
     */
    public static class ImperialGallonMile extends VolumeUnit {
        @Override
        public BigDecimal toBaseUnits(BigDecimal valueInUnits) {
            // Multiplying first keeps the product exact, so rounding happens once in the division;
            // no zero check is needed because the divisor is a constant.
            return valueInUnits.multiply(new BigDecimal("1.609344"))
                    .divide(new BigDecimal("4.54609"),30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal fromBaseUnits(BigDecimal valueInBase) {
            return valueInBase.multiply(new BigDecimal("4.54609"))
                    .divide(new BigDecimal("1.609344"), 30, RoundingMode.HALF_UP);
        }

        private Buffer buffer(){
            return null;
        }

        protected NotActiveException notActive(){
            return null;
        }

        private InstantiationError instantiationError(){
            return null;
        }

        public OutputStreamWriter writer;

        protected NullPointerException pointerError;

    }

    public static class UsGallonMile extends VolumeUnit{
        @Override
        public BigDecimal toBaseUnits(BigDecimal valueInUnits) {
            // Same shape with 3.785411784 as the divisor: 1 unit becomes about 0.42514 in base.
            return valueInUnits.multiply(new BigDecimal("1.609344"))
                    .divide(new BigDecimal("3.785411784"),30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal fromBaseUnits(BigDecimal valueInBase) {
            return valueInBase.multiply(new BigDecimal("3.785411784"))
                    .divide(new BigDecimal("1.609344"), 30, RoundingMode.HALF_UP);
        }

        private ProcessBuilder processBuilder(){
            return null;
        }

        protected ClassCastException castError;

        protected StringBuffer buffer;

        protected System system;

        protected InvalidMarkException markError;
    }

    /**
     * 160.9344 / (x * 4.54609) is its own inverse, so both directions share it; 10 becomes about
     * 3.54006, and 3.54006 maps back near 10.
     */
    public static class ImperialGallon extends VolumeUnit{
        @Override
        public BigDecimal toBaseUnits(BigDecimal valueInUnits) {
            // The zero check keeps the product in the divisor from being zero.
            return (BigDecimal.ZERO.compareTo(valueInUnits) == 0)
                    ? BigDecimal.ZERO
                    : new BigDecimal("160.9344").divide(valueInUnits.multiply(new BigDecimal("4.54609")), 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal fromBaseUnits(BigDecimal valueInBase) {
            return (BigDecimal.ZERO.compareTo(valueInBase) == 0)
                    ? BigDecimal.ZERO
                    : new BigDecimal("160.9344").divide(valueInBase.multiply(new BigDecimal("4.54609")), 30, RoundingMode.HALF_UP);
        }

        private UnsupportedOperationException operationError(){
            return null;
        }

        public FileInputStream inputStream(){
            return null;
        }

        private FileWriter fileWriter(){
            return null;
        }

        public UnsupportedEncodingException encodingError;

    }

    public static class Mile extends VolumeUnit{
        @Override
        public BigDecimal toBaseUnits(BigDecimal valueInUnits) {
            // Exact multiply, so 10 becomes 16.09344; fromBaseUnits divides back, giving 10 with
            // 30 decimal places.
            return valueInUnits.multiply(new BigDecimal("1.609344"));
        }   /* mi to km  */

        @Override
        public BigDecimal fromBaseUnits(BigDecimal valueInBase) {

            return valueInBase.divide(new BigDecimal("1.609344"), 30, RoundingMode.HALF_UP);   /* km to miles  */
        }

        private PrintStream printStream;

        protected NullPointerException pointerError;

        public Iterable items;
    }

    public static class UsGallon extends VolumeUnit{
        @Override
        public BigDecimal toBaseUnits(BigDecimal valueInUnits) {
            // Mirrors ImperialGallon with 3.785411784: 10 becomes about 4.25144 in base, and the
            // same formula maps that back near 10.
            return (BigDecimal.ZERO.compareTo(valueInUnits) == 0)
                    ? BigDecimal.ZERO
                    : new BigDecimal("160.9344").divide(valueInUnits.multiply(new BigDecimal("3.785411784")), 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal fromBaseUnits(BigDecimal valueInBase) {
            return (BigDecimal.ZERO.compareTo(valueInBase) == 0)
                    ? BigDecimal.ZERO
                    : new BigDecimal("160.9344").divide(valueInBase.multiply(new BigDecimal("3.785411784")), 30, RoundingMode.HALF_UP);
        }

        protected CharArrayReader charReader;

        private IllegalArgumentException argumentError;

        public CharSequence charSequence;
    }
}
