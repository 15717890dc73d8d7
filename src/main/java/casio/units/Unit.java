/*
 * Defines volume and volume-flow units as nested subclasses, each scaling a BigDecimal by one
 * fixed factor into and out of a shared base. Converter.convert chains the source's toBaseUnits
 * with the target's fromBaseUnits, and convert here supplies this instance as the source.
 * Composite factors multiply a volume or prefix factor by a per-day count of seconds, minutes or
 * hours, and each instance builds its factor once at construction. Multiplication is exact and
 * adds scales, while division always returns scale 30. Identity2 passes values through unchanged.
 */
package casio.units;

import android.content.Context;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Volume flow rate units, converted linearly through a common base unit.
 * All factors are held as {@link BigDecimal}.
 */
public abstract class Unit extends casio.units.math.Unit {


    /**
     * Converter compares results against this value and returns it for any zero result, so zero
     * never carries a quotient's 30 decimal places.
     */
    public static BigDecimal zero() {
        return BigDecimal.ZERO;
    }

    /** Hours, minutes and seconds in a day. */
    private static final BigDecimal hoursPerDay = new BigDecimal(24),
            minutesPerDay = new BigDecimal(1440),
            secondsPerDay = new BigDecimal(86400);

    /** Volumes in cubic metres. */
    private static final BigDecimal cubicFootVolume = new BigDecimal("0.028316846592"),
            cubicInchVolume = new BigDecimal("0.000016387064"),
            ukGallonVolume = new BigDecimal("0.00454609"),
            usGallonVolume = new BigDecimal("0.003785411784"),
            baseVolumeFactor = new BigDecimal("4168181825.440579584"),
            milli = new BigDecimal("0.001"),
            micro = new BigDecimal("0.000001"),
            nano = new BigDecimal("0.000000001");

    /**
     * Each unit below holds one positive factor: toBaseUnits multiplies by it, and fromBaseUnits divides
     * by it at 30 decimal places, rounding half up. For example, 1 in CubicFoot.toBaseUnits becomes
     * 0.028316846592, and UsGallon.fromBaseUnits then gives 7.480519480519480519480519480519.
     */
    public static class CubicFoot extends Unit {
        @Override
        public BigDecimal fromBaseUnits(BigDecimal value) {
            // The scale is fixed at 30 whatever the quotient, so turning 0.028316846592 back gives
            // 1 followed by 30 zero decimals.
            return value.divide(cubicFootVolume, 30, RoundingMode.HALF_UP);
        }

        /**
         * A null value throws NullPointerException from multiply or divide, and every factor here
         * is positive, so division never meets a zero divisor.
         */
        @Override
        public BigDecimal toBaseUnits(BigDecimal value) {
            // The product is exact and its scale is the input's plus 12: 1.5, with scale 1, gives
            // 0.0424752698880 with scale 13.
            return value.multiply(cubicFootVolume);
        }
    }

    /**
     * Scales by baseVolumeFactor instead of passing values through; only Identity2 returns its
     * input unchanged.
     */
    public static class BaseUnit extends Unit {
        @Override
        public BigDecimal fromBaseUnits(BigDecimal value) {
            return value.divide(baseVolumeFactor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBaseUnits(BigDecimal value) {
            return value.multiply(baseVolumeFactor);
        }
    }

    public static class Nano extends Unit {
        @Override
        public BigDecimal fromBaseUnits(BigDecimal value) {
            // Dividing 1 by 0.000000001 gives 1000000000 padded to 30 decimal places, since the
            // result scale is set rather than taken from the quotient.
            return value.divide(nano, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBaseUnits(BigDecimal value) {
            return value.multiply(nano);
        }
    }

    public static class NanoSecondsPerDay extends Unit {
        /**
         * 0.000000001 × 86400 = 0.000086400, with scale 9 as the sum of the operands' scales; this
         * is evaluated per instance after Unit's statics exist.
         */
        private final BigDecimal factor = nano.multiply(secondsPerDay);

        @Override
        public BigDecimal fromBaseUnits(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBaseUnits(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    public static class NanoMinutesPerDay extends Unit {
        /**
         * 0.000000001 × 1440 = 0.000001440, so toBaseUnits(1) returns that value with scale 9.
         */
        private final BigDecimal factor = nano.multiply(minutesPerDay);

        @Override
        public BigDecimal fromBaseUnits(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBaseUnits(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    public static class NanoHoursPerDay extends Unit {
        /**
         * 0.000000001 × 24 = 0.000000024, scale 9.
         */
        private final BigDecimal factor = nano.multiply(hoursPerDay);

        @Override
        public BigDecimal fromBaseUnits(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBaseUnits(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    public static class CubicFootSecondsPerDay extends Unit {
        /**
         * 0.028316846592 × 86400 = 2446.575545548800, keeping scale 12 because 86400 has scale 0.
         */
        private final BigDecimal factor = cubicFootVolume.multiply(secondsPerDay);

        @Override
        public BigDecimal fromBaseUnits(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBaseUnits(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    public static class CubicFootMinutesPerDay extends Unit {
        /**
         * 0.028316846592 × 1440 = 40.776259092480, scale 12.
         */
        private final BigDecimal factor = cubicFootVolume.multiply(minutesPerDay);

        @Override
        public BigDecimal fromBaseUnits(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBaseUnits(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    public static class CubicFootHoursPerDay extends Unit {
        /**
         * 0.028316846592 × 24 = 0.679604318208.
         */
        private final BigDecimal factor = cubicFootVolume.multiply(hoursPerDay);

        @Override
        public BigDecimal fromBaseUnits(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBaseUnits(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    /**
     * The factor 0.000016387064 has scale 12, so toBaseUnits(2) gives 0.000032774128.
     */
    public static class CubicInch extends Unit {
        @Override
        public BigDecimal fromBaseUnits(BigDecimal value) {
            return value.divide(cubicInchVolume, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBaseUnits(BigDecimal value) {
            return value.multiply(cubicInchVolume);
        }
    }

    public static class CubicInchSecondsPerDay extends Unit {
        /**
         * 0.000016387064 × 86400 = 1.415842329600, scale 12.
         */
        private final BigDecimal factor = cubicInchVolume.multiply(secondsPerDay);

        @Override
        public BigDecimal fromBaseUnits(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBaseUnits(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    public static class CubicInchMinutesPerDay extends Unit {
        /**
         * 0.000016387064 × 1440 = 0.023597372160.
         */
        private final BigDecimal factor = cubicInchVolume.multiply(minutesPerDay);

        @Override
        public BigDecimal fromBaseUnits(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBaseUnits(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    public static class CubicInchHoursPerDay extends Unit {
        /**
         * 0.000016387064 × 24 = 0.000393289536.
         */
        private final BigDecimal factor = cubicInchVolume.multiply(hoursPerDay);

        @Override
        public BigDecimal fromBaseUnits(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBaseUnits(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    /**
     * 1 divided by 0.00454609 does not terminate, because 454609 has neither 2 nor 5 as a factor,
     * so HALF_UP decides the 30th decimal.
     */
    public static class UkGallon extends Unit {
        @Override
        public BigDecimal fromBaseUnits(BigDecimal value) {
            return value.divide(ukGallonVolume, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBaseUnits(BigDecimal value) {
            return value.multiply(ukGallonVolume);
        }
    }

    public static class UkGallonSecondsPerDay extends Unit {
        /**
         * 0.00454609 × 86400 = 392.78217600, scale 8 from the gallon factor.
         */
        private final BigDecimal factor = ukGallonVolume.multiply(secondsPerDay);

        @Override
        public BigDecimal fromBaseUnits(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBaseUnits(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    public static class UkGallonMinutesPerDay extends Unit {
        /**
         * 0.00454609 × 1440 = 6.54636960, scale 8.
         */
        private final BigDecimal factor = ukGallonVolume.multiply(minutesPerDay);

        @Override
        public BigDecimal fromBaseUnits(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBaseUnits(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    public static class UkGallonHoursPerDay extends Unit {
        /**
         * 0.00454609 × 24 = 0.10910616.
         */
        private final BigDecimal factor = ukGallonVolume.multiply(hoursPerDay);

        @Override
        public BigDecimal fromBaseUnits(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBaseUnits(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    public static class UsGallon extends Unit {
        @Override
        public BigDecimal fromBaseUnits(BigDecimal value) {
            return value.divide(usGallonVolume, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBaseUnits(BigDecimal value) {
            return value.multiply(usGallonVolume);
        }
    }

    public static class UsGallonSecondsPerDay extends Unit {
        /**
         * 0.003785411784 × 86400 = 327.059578137600, scale 12.
         */
        private final BigDecimal factor = usGallonVolume.multiply(secondsPerDay);

        @Override
        public BigDecimal fromBaseUnits(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBaseUnits(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    public static class UsGallonMinutesPerDay extends Unit {
        /**
         * 0.003785411784 × 1440 = 5.450992968960.
         */
        private final BigDecimal factor = usGallonVolume.multiply(minutesPerDay);

        @Override
        public BigDecimal fromBaseUnits(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBaseUnits(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    public static class UsGallonHoursPerDay extends Unit {
        /**
         * 0.003785411784 × 24 = 0.090849882816.
         */
        private final BigDecimal factor = usGallonVolume.multiply(hoursPerDay);

        @Override
        public BigDecimal fromBaseUnits(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBaseUnits(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    public static class Micro extends Unit {
        @Override
        public BigDecimal fromBaseUnits(BigDecimal value) {
            // fromBaseUnits(1) gives 1000000 with 30 zero decimals, which is exact, so no rounding
            // is applied.
            return value.divide(micro, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBaseUnits(BigDecimal value) {
            return value.multiply(micro);
        }
    }

    public static class MicroSecondsPerDay extends Unit {
        /**
         * 0.000001 × 86400 = 0.086400, scale 6.
         */
        private final BigDecimal factor = micro.multiply(secondsPerDay);

        @Override
        public BigDecimal fromBaseUnits(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBaseUnits(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    public static class MicroMinutesPerDay extends Unit {
        /**
         * 0.000001 × 1440 = 0.001440.
         */
        private final BigDecimal factor = micro.multiply(minutesPerDay);

        @Override
        public BigDecimal fromBaseUnits(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBaseUnits(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    public static class MicroHoursPerDay extends Unit {
        /**
         * 0.000001 × 24 = 0.000024.
         */
        private final BigDecimal factor = micro.multiply(hoursPerDay);

        @Override
        public BigDecimal fromBaseUnits(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBaseUnits(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    /**
     * Converting 1 from Milli to Micro gives 0.001 in base, then 0.001 / 0.000001 = 1000 at scale
     * 30.
     */
    public static class Milli extends Unit {
        @Override
        public BigDecimal fromBaseUnits(BigDecimal value) {
            return value.divide(milli, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBaseUnits(BigDecimal value) {
            return value.multiply(milli);
        }
    }

    public static class MilliSecondsPerDay extends Unit {
        /**
         * The factor is 0.001 × 86400 = 86.400, so the scale grows by three on each toBaseUnits.
         */
        private final BigDecimal factor = milli.multiply(secondsPerDay);

        @Override
        public BigDecimal fromBaseUnits(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBaseUnits(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    public static class MilliMinutesPerDay extends Unit {
        /**
         * 0.001 × 1440 = 1.440, scale 3.
         */
        private final BigDecimal factor = milli.multiply(minutesPerDay);

        @Override
        public BigDecimal fromBaseUnits(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBaseUnits(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    public static class MilliHoursPerDay extends Unit {
        /**
         * 0.001 × 24 = 0.024, so fromBaseUnits(1) is 41.666… and rounds half up to
         * 41.666666666666666666666666666667.
         */
        private final BigDecimal factor = milli.multiply(hoursPerDay);

        @Override
        public BigDecimal fromBaseUnits(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBaseUnits(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    public static class SecondsPerDay extends Unit {
        /**
         * The factor is 86400 with scale 0, so toBaseUnits keeps the input's scale.
         */
        private final BigDecimal factor = secondsPerDay;

        @Override
        public BigDecimal fromBaseUnits(BigDecimal value) {
            // fromBaseUnits(1) gives 0.000011574074074074074074074074; the 31st decimal is 0, so
            // rounding leaves the last digit unchanged.
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBaseUnits(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    public static class MinutesPerDay extends Unit {
        /**
         * The factor is 1440, scale 0; fromBaseUnits(1) gives 0.000694444444444444444444444444
         * after rounding down at the 30th place.
         */
        private final BigDecimal factor = minutesPerDay;

        @Override
        public BigDecimal fromBaseUnits(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBaseUnits(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    public static class HoursPerDay extends Unit {
        /**
         * The factor is 24; fromBaseUnits(1) is 0.0416… and the 31st digit 6 rounds the last place
         * up to 0.041666666666666666666666666667.
         */
        private final BigDecimal factor = hoursPerDay;

        @Override
        public BigDecimal fromBaseUnits(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBaseUnits(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    public static class BaseDaySeconds extends Unit {
        /**
         * baseVolumeFactor has scale 9 and 86400 has scale 0, so the factor keeps scale 9 and
         * toBaseUnits adds nine to the input's scale.
         */
        private final BigDecimal factor = baseVolumeFactor.multiply(secondsPerDay);

        @Override
        public BigDecimal fromBaseUnits(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBaseUnits(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    public static class BaseDayMinutes extends Unit {
        /**
         * Same construction with 1440, so the factor also has scale 9.
         */
        private final BigDecimal factor = baseVolumeFactor.multiply(minutesPerDay);

        @Override
        public BigDecimal fromBaseUnits(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBaseUnits(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    public static class BaseDayHours extends Unit {
        /**
         * Same construction with 24; the factor has scale 9.
         */
        private final BigDecimal factor = baseVolumeFactor.multiply(hoursPerDay);

        @Override
        public BigDecimal fromBaseUnits(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBaseUnits(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    /**
     * Both hooks return the same object, so converting from this unit applies only the target's
     * fromBaseUnits, and converting to it applies only the source's toBaseUnits.
     */
    public static class Identity2 extends Unit {
        @Override
        public BigDecimal fromBaseUnits(BigDecimal value) {
            return value;
        }

        @Override
        public BigDecimal toBaseUnits(BigDecimal value) {
            return value;
        }
    }

    /**
     * Uses this instance as the source. The target is cast to this package's Unit, so another
     * casio.units.math.Unit subtype throws ClassCastException, and passing this instance returns
     * the amount unchanged apart from zero normalisation.
     */
    @Override
    public BigDecimal convert(Context context, BigDecimal amount, casio.units.math.Unit to) { return Converter.convert(amount, this, (Unit) to); }

    /**
     * The check depends only on DecimalFormatter.isNumeric, so every unit accepts the same
     * strings.
     */
    @Override
    public boolean isValid(String fraction) { return casio.units.math.DecimalFormatter.isNumeric(fraction); }

    /** Linear conversion hooks: a conversion applies the source's toBaseUnits, then the target's fromBaseUnits. */
    public abstract BigDecimal fromBaseUnits(BigDecimal value);
    /**
     * The transform has no offset term, so every unit here maps zero to zero. Only fromBaseUnits
     * rounds.
     */
    public abstract BigDecimal toBaseUnits(BigDecimal value);
}
