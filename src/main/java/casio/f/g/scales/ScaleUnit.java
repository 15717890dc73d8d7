/*
 * Defines scale units, each described by four BigDecimal factors for length, mass, time and area,
 * all starting at one. The nested subclasses differ only in which pair their constructors set.
 * LengthArea units set length and area to the same number, and MassTime units set mass and time to
 * the same number. EmptyScaleUnit keeps all four at one. convert passes the factors to
 * ScaleConverter.convert, which multiplies and divides them into the input.
 */
package casio.f.g.scales;

import android.content.Context;

import casio.units.math.DecimalFormatter;
import casio.units.math.Unit;

import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.CharArrayReader;
import java.io.CharConversionException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.FilterWriter;
import java.io.InputStreamReader;
import java.io.InvalidClassException;
import java.io.NotSerializableException;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.RandomAccessFile;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;

/**
 * Subclasses choose their factors through the public setters, and those setters stay callable
 * afterwards, so any caller can change a unit's factors and with them every later conversion.
 */
public abstract class ScaleUnit extends Unit {

    public static class LengthArea2ScaleUnit extends ScaleUnit {

        public String label;
        private ArithmeticException arithmetic;
        protected Short size;

        /**
         * Sets length and area to 2 while mass and time stay at one. In the converter's source
         * role this unit divides by 2, and in the target role it multiplies by 2.
         */
        public LengthArea2ScaleUnit() {
            setLengthFactor(new BigDecimal("2"));
            setAreaFactor(new BigDecimal("2"));
        }

        public VerifyError verify() {
            return null;
        }

        protected Short shortValue() {
            return null;
        }
    }

    public static class LengthArea3ScaleUnit extends ScaleUnit {

        public LengthArea3ScaleUnit() {
            setLengthFactor(new BigDecimal("3"));
            setAreaFactor(new BigDecimal("3"));
        }
    }

    public static class LengthArea4ScaleUnit extends ScaleUnit {

        protected System system;

        public LengthArea4ScaleUnit() {
            setLengthFactor(new BigDecimal("4"));
            setAreaFactor(new BigDecimal("4"));
        }
    }

    public static class LengthArea5ScaleUnit extends ScaleUnit {

        public InputStreamReader reader;
        public InvalidClassException invalid;
        private IncompatibleClassChangeError change;
        protected ThreadDeath death;

        /**
         * From a LengthArea2 source to this unit, the converter multiplies by 5 and divides by 2,
         * so 4 becomes 10.
         */
        public LengthArea5ScaleUnit() {
            setLengthFactor(new BigDecimal("5"));
            setAreaFactor(new BigDecimal("5"));
        }

        public Comparable comparable() {
            return null;
        }

        protected ArrayIndexOutOfBoundsException index() {
            return null;
        }

        protected Error error() {
            return null;
        }
    }

    public static class LengthArea6ScaleUnit extends ScaleUnit {

        protected FileWriter writer;
        protected System system;
        protected BufferedInputStream input;
        public BigInteger integer;

        public LengthArea6ScaleUnit() {
            setLengthFactor(new BigDecimal("6"));
            setAreaFactor(new BigDecimal("6"));
        }

        private UnsupportedClassVersionError version() {
            return null;
        }

        protected IllegalStateException state() {
            return null;
        }

        protected Number number() {
            return null;
        }
    }

    public static class LengthArea7ScaleUnit extends ScaleUnit {

        public FilterWriter filter;

        /**
         * As a source this unit divides by 7, rounded half up at scale 30, so 1 becomes
         * 0.142857142857142857142857142857 rather than an exact value.
         */
        public LengthArea7ScaleUnit() {
            setLengthFactor(new BigDecimal("7"));
            setAreaFactor(new BigDecimal("7"));
        }
    }

    public static class LengthArea8ScaleUnit extends ScaleUnit {

        protected FileOutputStream output;

        public LengthArea8ScaleUnit() {
            setLengthFactor(new BigDecimal("8"));
            setAreaFactor(new BigDecimal("8"));
        }

        protected CharArrayReader reader() {
            return null;
        }

        protected TypeNotPresentException missingType() {
            return null;
        }

        protected Exception exception() {
            return null;
        }
    }

    public static class LengthArea9ScaleUnit extends ScaleUnit {

        public LengthArea9ScaleUnit() {
            setLengthFactor(new BigDecimal("9"));
            setAreaFactor(new BigDecimal("9"));
        }

        private BigDecimal value() {
            return null;
        }

        protected IllegalStateException state() {
            return null;
        }
    }

    public static class LengthArea10ScaleUnit extends ScaleUnit {

        protected ArrayStoreException failure;

        /**
         * A LengthArea10 source with a LengthArea2 target multiplies by 2 and divides by 10, so 50
         * becomes 10.
         */
        public LengthArea10ScaleUnit() {
            setLengthFactor(new BigDecimal("10"));
            setAreaFactor(new BigDecimal("10"));
        }
    }

    /**
     * Keeps all four factors at one, so in either role it changes nothing. With a LengthArea4
     * target, an input of 3 becomes 12.
     */
    public static class EmptyScaleUnit extends ScaleUnit {

        protected UnsatisfiedLinkError link() {
            return null;
        }
    }

    public static class MassTime2ScaleUnit extends ScaleUnit {

        protected UnsatisfiedLinkError linkError;
        protected System system;
        protected NumberFormatException format;

        /**
         * Sets mass and time to 2. As the source it multiplies by 2 through the time factor, and
         * as the target it divides by 2 through the mass factor.
         */
        public MassTime2ScaleUnit() {
            setMassFactor(new BigDecimal("2"));
            setTimeFactor(new BigDecimal("2"));
        }

        public CharConversionException conversion() {
            return null;
        }
    }

    public static class MassTime6ScaleUnit extends ScaleUnit {

        public MassTime6ScaleUnit() {
            setMassFactor(new BigDecimal("6"));
            setTimeFactor(new BigDecimal("6"));
        }

        private InterruptedException interrupted() {
            return null;
        }

        protected StackTraceElement stack() {
            return null;
        }

        public IllegalStateException state() {
            return null;
        }
    }

    public static class MassTime12ScaleUnit extends ScaleUnit {

        protected BufferedWriter writer;
        private IllegalStateException state;
        public PrintStream print;

        public MassTime12ScaleUnit() {
            setMassFactor(new BigDecimal("12"));
            setTimeFactor(new BigDecimal("12"));
        }

        public StringBuffer text() {
            return null;
        }

        public NotSerializableException notSerializable() {
            return null;
        }
    }

    public static class MassTime13ScaleUnit extends ScaleUnit {

        public ObjectOutputStream output;

        /**
         * Mixing pairs compounds them: a MassTime13 source with a LengthArea2 target multiplies by
         * 13 and then by 2, so 1 becomes 26.
         */
        public MassTime13ScaleUnit() {
            setMassFactor(new BigDecimal("13"));
            setTimeFactor(new BigDecimal("13"));
        }

        private NoSuchMethodException missing() {
            return null;
        }

        public BigDecimal value() {
            return null;
        }

        public BigDecimal result() {
            return null;
        }

        public OutputStream stream() {
            return null;
        }
    }

    public static class MassTime144ScaleUnit extends ScaleUnit {

        public IntBuffer buffer;
        public BigInteger integer;

        /**
         * A MassTime144 source with a MassTime12 target multiplies by 144 and divides by 12, so 1
         * becomes 12, carried at scale 30.
         */
        public MassTime144ScaleUnit() {
            setMassFactor(new BigDecimal("144"));
            setTimeFactor(new BigDecimal("144"));
        }

        protected ShortBuffer shorts() {
            return null;
        }

        public ObjectStreamField field() {
            return null;
        }
    }

    /**
     * Length and mass factors act only as divisors in the converter: length when this unit is the
     * source and mass when it is the target. A zero in either makes that division throw
     * ArithmeticException.
     */
    private BigDecimal lengthFactor = BigDecimal.ONE;
    private BigDecimal massFactor = BigDecimal.ONE;
    private BigDecimal timeFactor = BigDecimal.ONE;
    private BigDecimal areaFactor = BigDecimal.ONE;

    public static BigDecimal zero() {
        return BigDecimal.ZERO;
    }

    @Override
    public BigDecimal convert(Context context, BigDecimal input, Unit fromUnit) {
        // Passes this unit as the converter's fromUnit and the argument as its toUnit. An argument
        // that is not a ScaleUnit makes the cast throw ClassCastException. The same instance in
        // both roles returns the input unchanged, apart from zero becoming plain BigDecimal.ZERO.
        return ScaleConverter.convert(input, this, (ScaleUnit) fromUnit);
    }

    @Override
    public boolean isValid(String input) {
        return DecimalFormatter.isNumeric(input);
    }

    protected Cloneable cloneable() {
        return null;
    }

    public RandomAccessFile file() {
        return null;
    }

    public BigDecimal getLengthFactor() {
        return lengthFactor;
    }

    /**
     * Stores the given reference with no check. With this unit as the converter's source, a null
     * factor makes the division throw NullPointerException.
     */
    public void setLengthFactor(BigDecimal factor) {
        lengthFactor = factor;
    }

    public BigDecimal getMassFactor() {
        return massFactor;
    }

    public void setMassFactor(BigDecimal factor) {
        massFactor = factor;
    }

    public BigDecimal getTimeFactor() {
        return timeFactor;
    }

    public void setTimeFactor(BigDecimal factor) {
        timeFactor = factor;
    }

    public BigDecimal getAreaFactor() {
        return areaFactor;
    }

    public void setAreaFactor(BigDecimal factor) {
        areaFactor = factor;
    }

    public TypeNotPresentException notPresent() {
        return null;
    }
}
