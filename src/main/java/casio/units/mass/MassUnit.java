/*
 * Defines mass units as nested MassUnit subclasses, each relating itself to one shared base unit
 * with BigDecimal arithmetic, so no unit needs to know about any other. convert hands the work to
 * MassConverter.convertMass with this unit as the source and the argument as the target. Most
 * subclasses keep one immutable factor per instance, built when the instance is created; Ton and
 * Carat instead return the argument itself in both directions. isValid only checks the input text
 * and never touches a factor.
 */
package casio.units.mass;

import android.content.Context;

import casio.units.math.DecimalFormatter;
import casio.units.math.Unit;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.RandomAccessFile;
import java.io.StreamTokenizer;
import java.io.StringReader;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;
import java.math.RoundingMode;
import java.nio.Buffer;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.nio.MappedByteBuffer;
import java.nio.ReadOnlyBufferException;

/**
 * Each subclass supplies its own factor. fromBaseUnits divides by it at scale 30 with half-up rounding,
 * and toBaseUnits multiplies exactly. A conversion applies the source's toBaseUnits, then the
 * target's fromBaseUnits.
 */
public abstract class MassUnit extends Unit {

    /**
     * Turns a base-unit amount into this unit; the subclasses here either divide at scale 30 or
     * hand back the argument.
     */
    public abstract BigDecimal fromBaseUnits(BigDecimal value);
    /**
     * The subclasses here either multiply exactly, giving a result scale equal to the input scale
     * plus the factor scale, or hand back the argument.
     */
    public abstract BigDecimal toBaseUnits(BigDecimal value);
    @SuppressWarnings("unused")
    protected Short shortValue;

    /**
     * Returns the shared BigDecimal.ZERO constant at scale 0, the same value the converter puts in
     * place of zero results.
     */
    public static BigDecimal zero(){
        return BigDecimal.ZERO;
    }

    @Override
    public BigDecimal convert(Context context, BigDecimal value,Unit unit) {
        // A target that isn't a MassUnit throws ClassCastException at the cast; a null target
        // passes the cast and then fails with NullPointerException inside convertMass.
        return MassConverter.convertMass(value, this, (MassUnit) unit);
    }

    @Override
    public boolean isValid(String value) {
        // The result depends only on DecimalFormatter.isNumeric and never on this unit's factor.
        return DecimalFormatter.isNumeric(value);
    }

    /**
     * With a factor below one, converting 5 Milligram to Kilogram goes 5 to 0.005 in base units,
     * then to 0.000005 at scale 30.
     */
    public static class Milligram extends MassUnit{

        protected Number number;
        @SuppressWarnings("unused")
        public BufferOverflowException bufferOverflow;
        protected OutputStreamWriter outputWriter;

        /**
         * fromBaseUnits(5) gives 5000 at scale 30, and toBaseUnits(5) gives 0.005.
         */
        private final BigDecimal milligramFactor = new BigDecimal("0.001");

        @Override
        public BigDecimal fromBaseUnits(BigDecimal value) {
            // Dividing by 0.001 just moves the decimal point three places, so HALF_UP only rounds
            // when the input has more than 33 decimal places.
            return value.divide(milligramFactor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBaseUnits(BigDecimal value) {
            return value.multiply(milligramFactor);
        }

        protected CloneNotSupportedException getCloneNotSupported(){
            return null;
        }

        public BufferedReader getBufferedReader(){
            return null;
        }

        @SuppressWarnings({"unused", "SameReturnValue"})
        private Double getDouble() {
            return null;
        }
    }

    public static class Kilogram extends MassUnit{

        /**
         * Built from a string, so it is exactly 1000 at scale 0: toBaseUnits(2) gives 2000, and
         * fromBaseUnits(1) gives 0.001 padded with zeros to 30 places.
         */
        private final BigDecimal thousand = new BigDecimal("1000");

        public Buffer getBuffer() {
            return null;
        }

        @Override
        public BigDecimal fromBaseUnits(BigDecimal value) {
            // Division by 1000 always ends, so rounding only applies when the input already has
            // more than 27 decimal places.
            return value.divide(thousand, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBaseUnits(BigDecimal value) {
            return value.multiply(thousand);
        }

        protected RoundingMode getRoundingMode() {
            return null;
        }
    }

    public static class Stone extends MassUnit{

        private File file;
        /**
         * toBaseUnits(2) gives 55359.80942.
         */
        private final BigDecimal stoneFactor = new BigDecimal("27679.90471");

        @Override
        public BigDecimal fromBaseUnits(BigDecimal value) {
            // fromBaseUnits(55359.80942) returns exactly 2 padded to scale 30; for inputs that
            // leave a remainder, the quotient is cut half-up at the 30th place.
            return value.divide(stoneFactor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBaseUnits(BigDecimal value) {
            return value.multiply(stoneFactor);
        }

        @SuppressWarnings("SameReturnValue")
        protected NegativeArraySizeException getNegativeArray() {
            return null;
        }

        @SuppressWarnings({"unused", "SameReturnValue"})
        private DoubleBuffer getDoubleBuffer() {
            return null;
        }
    }

    public static class Pound extends MassUnit{

        /**
         * Computed once per instance and already rounded to 30 places, about 119.8264. A
         * toBaseUnits then fromBaseUnits round trip can differ from the input in the last places.
         */
        private final BigDecimal poundFactor =
                new BigDecimal("0.45359237")
                        .divide(new BigDecimal("0.003785411784"), 30, RoundingMode.HALF_UP);

        @Override
        public BigDecimal fromBaseUnits(BigDecimal value) {
            return value.divide(poundFactor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBaseUnits(BigDecimal value) {
            // Because the factor carries 30 places, the result scale is 30 plus the input's scale:
            // toBaseUnits(2) has scale 30 and toBaseUnits(1.5) has scale 31.
            return value.multiply(poundFactor);
        }
    }

    public static class Grain extends MassUnit{

        @SuppressWarnings("unused")
        protected StreamTokenizer tokenizer;
        @SuppressWarnings("unused")
        public FileReader fileReader;
        private Float floatValue;

        /**
         * 0.028349523125 is 0.45359237 divided by 16, so this factor is about 7.4892, a sixteenth
         * of the Pound factor, though each is rounded to 30 places on its own.
         */
        private final BigDecimal grainFactor =
                new BigDecimal("0.028349523125")
                        .divide(new BigDecimal("0.003785411784"), 30, RoundingMode.HALF_UP);

        @Override
        public BigDecimal fromBaseUnits(BigDecimal value) {
            return value.divide(grainFactor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBaseUnits(BigDecimal value) {
            // The result scale is 30 plus the input scale, since the factor was rounded to 30
            // places when it was built.
            return value.multiply(grainFactor);
        }

        @SuppressWarnings("SameReturnValue")
        private IllegalAccessError getIllegalAccess() {
            return null;
        }

        @SuppressWarnings("SameReturnValue")
        private ReadOnlyBufferException getReadOnly() {
            return null;
        }

        @SuppressWarnings("SameReturnValue")
        private IOException getIOException() {
            return null;
        }
    }

    public static class Dram extends MassUnit{

        /**
         * toBaseUnits(1) gives 1729.994044, and fromBaseUnits of that returns 1 at scale 30.
         */
        private final BigDecimal dramFactor = new BigDecimal("1729.994044");

        @Override
        public BigDecimal fromBaseUnits(BigDecimal value) {
            // 1 divided by this factor doesn't end, so fromBaseUnits(1) is cut half-up to 30
            // digits after the point.
            return value.divide(dramFactor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBaseUnits(BigDecimal value) {
            return value.multiply(dramFactor);
        }

        @SuppressWarnings({"unused", "SameReturnValue"})
        public String getString() {
            return null;
        }

        @SuppressWarnings("SameReturnValue")
        protected FilterInputStream getFilterInput() {
            return null;
        }

        @SuppressWarnings("SameReturnValue")
        private ByteArrayOutputStream getByteArray() {
            return null;
        }
    }

    public static class Ounce extends MassUnit{

        /**
         * With a scale-8 factor, toBaseUnits(2) gives 32.03692674, and fromBaseUnits(32.03692674)
         * returns 2 padded to scale 30.
         */
        private final BigDecimal ounceFactor = new BigDecimal("16.01846337");

        @Override
        public BigDecimal fromBaseUnits(BigDecimal value) {
            return value.divide(ounceFactor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBaseUnits(BigDecimal value) {
            return value.multiply(ounceFactor);
        }
    }

    public static class Slug extends MassUnit{

        /**
         * toBaseUnits(3) gives 3000, and fromBaseUnits(3000) gives 3 at scale 30.
         */
        private final BigDecimal slugFactor = new BigDecimal("1000");

        @Override
        public BigDecimal fromBaseUnits(BigDecimal value) {
            return value.divide(slugFactor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBaseUnits(BigDecimal value) {
            return value.multiply(slugFactor);
        }

        @SuppressWarnings({"unused", "SameReturnValue"})
        protected ArithmeticException getArithmetic() {
            return null;
        }

        @SuppressWarnings({"unused", "SameReturnValue"})
        public BigInteger getBigInteger() {
            return null;
        }
    }

    public static class Tonne extends MassUnit{

        /**
         * The product keeps the input's scale, so toBaseUnits(0.5) gives 500.0.
         */
        private final BigDecimal tonneFactor = new BigDecimal("1000");

        @Override
        public BigDecimal fromBaseUnits(BigDecimal value) {
            return value.divide(tonneFactor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBaseUnits(BigDecimal value) {
            return value.multiply(tonneFactor);
        }

        @SuppressWarnings({"unused", "SameReturnValue"})
        public ByteOrder getByteOrder() {
            return null;
        }
    }

    public static class Hundredweight extends MassUnit{

        @SuppressWarnings("unused")
        protected BufferOverflowException bufferOverflow;
        @SuppressWarnings("unused")
        protected RandomAccessFile randomAccess;

        /**
         * The factor has scale 9, so toBaseUnits(1000) gives 1001.153961000.
         */
        private final BigDecimal hundredweightFactor = new BigDecimal("1.001153961");

        @Override
        public BigDecimal fromBaseUnits(BigDecimal value) {
            // For an input of 1 the quotient doesn't end, so fromBaseUnits(1) is rounded half-up
            // at the 30th place.
            return value.divide(hundredweightFactor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBaseUnits(BigDecimal value) {
            return value.multiply(hundredweightFactor);
        }

        @SuppressWarnings("SameReturnValue")
        protected StringReader getStringReader() {
            return null;
        }

        @SuppressWarnings({"unused", "SameReturnValue"})
        private File getFile() {
            return null;
        }

        @SuppressWarnings("SameReturnValue")
        private FloatBuffer getFloatBuffer() {
            return null;
        }

        @SuppressWarnings("SameReturnValue")
        private FileWriter getFileWriter() {
            return null;
        }
    }

    public static class Quintal extends MassUnit{

        protected ClassCircularityError classCircularity;
        protected BigInteger bigInteger;

        /**
         * toBaseUnits keeps the input scale: 1.25 gives 1250.00.
         */
        private final BigDecimal quintalFactor = new BigDecimal("1000");

        @Override
        public BigDecimal fromBaseUnits(BigDecimal value) {
            return value.divide(quintalFactor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBaseUnits(BigDecimal value) {
            return value.multiply(quintalFactor);
        }
    }

    public static class Troy extends MassUnit{

        @SuppressWarnings("unused")
        public ByteBuffer byteBuffer;
        @SuppressWarnings("unused")
        public MathContext mathContext;
        @SuppressWarnings("unused")
        protected UnsupportedClassVersionError unsupportedVersion;
        private Double value;

        /**
         * fromBaseUnits(1) gives 0.001 followed by zeros out to 30 places, because dividing by
         * 1000 always ends.
         */
        private final BigDecimal troyFactor = new BigDecimal("1000");

        @Override
        public BigDecimal fromBaseUnits(BigDecimal value) {
            // Here value is the parameter, which hides the Double field of the same name inside
            // this method.
            return value.divide(troyFactor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBaseUnits(BigDecimal value) {
            return value.multiply(troyFactor);
        }

        @SuppressWarnings({"unused", "SameReturnValue"})
        private NoSuchFieldException getNoSuchField() {
            return null;
        }
    }

    /**
     * Both directions return the argument object unchanged, so converting 2.5 Ton to Kilogram
     * gives 2.5 in base units, then 0.0025 at scale 30.
     */
    public static class Ton extends MassUnit{

        @SuppressWarnings("unused")
        protected InputStreamReader inputReader;

        @Override
        public BigDecimal fromBaseUnits(BigDecimal value) {
            return value;
        }

        @Override
        public BigDecimal toBaseUnits(BigDecimal value) {
            return value;
        }

        @SuppressWarnings("SameReturnValue")
        protected DataOutputStream getDataOutput() {
            return null;
        }
    }

    public static class Carat extends MassUnit{

        @SuppressWarnings("unused")
        private MappedByteBuffer mappedBuffer;

        @SuppressWarnings("SameReturnValue")
        protected Boolean getBoolean() {
            return null;
        }

        @SuppressWarnings({"unused", "SameReturnValue"})
        public StackTraceElement getStackTrace() {
            return null;
        }

        /**
         * Like Ton it acts as a factor of one with no rescaling, so converting 1.50 Carat to Ton
         * returns 1.50 with its scale intact.
         */
        @Override
        public BigDecimal fromBaseUnits(BigDecimal value) {
            return value;
        }

        @Override
        public BigDecimal toBaseUnits(BigDecimal value) {
            return value;
        }
    }
}
