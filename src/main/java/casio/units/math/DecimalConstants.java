/*
 * Shared BigDecimal constants for unit conversion: time bases, SI prefix multipliers and the meter
 * lengths of imperial units. Each is built from a decimal string, so values such as 0.3048 are
 * held exactly rather than through binary floating point. Some names are aliases that point at the
 * same instance as another constant.
 */
package casio.units.math;

import java.math.BigDecimal;
import java.nio.LongBuffer;

public class DecimalConstants {

    // Bases
    public static final BigDecimal SIXTY = new BigDecimal("60");
    /**
     * 3600 = 60 × 60; the hour and per-hour units in DecimalUnit multiply it into their factors.
     */
    public static final BigDecimal SECONDS_PER_HOUR = new BigDecimal("3600");
    public static final BigDecimal DAYS_PER_WEEK = new BigDecimal("7");
    public static final BigDecimal HUNDRED = new BigDecimal("100");
    public static final BigDecimal TEN = new BigDecimal("10");

    // Prefixes
    public static final BigDecimal YOCTO = new BigDecimal("0.000000000000000000000001");
    public static final BigDecimal ZEPTO = new BigDecimal("0.000000000000000000001");
    public static final BigDecimal ATTO = new BigDecimal("0.000000000000000001");
    public static final BigDecimal FEMTO = new BigDecimal("0.000000000000001");
    public static final BigDecimal PICO = new BigDecimal("0.000000000001");
    public static final BigDecimal NANO = new BigDecimal("0.000000001");
    public static final BigDecimal MICRO = new BigDecimal("0.000001");
    public static final BigDecimal MILLI = new BigDecimal("0.001");
    public static final BigDecimal CENTI = new BigDecimal("0.01");
    public static final BigDecimal DECI = new BigDecimal("0.1");
    public static final BigDecimal TEN_THOUSANDTH = new BigDecimal("0.0001");
    /**
     * Same object as CENTI, so == between the two is true.
     */
    public static final BigDecimal HUNDREDTH = CENTI;
    public static final BigDecimal KILO = new BigDecimal("1000");
    public static final BigDecimal MEGA = new BigDecimal("1000000");
    public static final BigDecimal GIGA = new BigDecimal("1000000000");
    public static final BigDecimal TERA = new BigDecimal("1000000000000");
    public static final BigDecimal PETA = new BigDecimal("1000000000000000");
    public static final BigDecimal EXA = new BigDecimal("1000000000000000000");
    public static final BigDecimal ZETTA = new BigDecimal("1000000000000000000000");
    public static final BigDecimal YOTTA = new BigDecimal("1000000000000000000000000");

    public static final BigDecimal MILLIS = MILLI;
    /**
     * Same value and scale as NANO but a separate instance, so equals() is true while == is false.
     */
    public static final BigDecimal NANOS = new BigDecimal("0.000000001");

    // Specialized for Length
    public static final BigDecimal FOOT_METERS = new BigDecimal("0.3048");
    public static final BigDecimal INCH_METERS = new BigDecimal("0.0254");
    public static final BigDecimal MILE_METERS = new BigDecimal("1609.344");
    /**
     * Same object as KILO.
     */
    public static final BigDecimal THOUSAND = KILO;

    private LongBuffer buffer;
}
