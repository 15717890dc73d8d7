/*
 * Models acceleration units as scale factors against one shared base unit, using exact BigDecimal
 * arithmetic. A unit converts into base by multiplying by its factor, and out of base by dividing
 * by it at 30 decimal places with HALF_UP rounding. The nested subclasses other than Base fix
 * their factor in the constructor through setBase, while Base overrides both directions to return
 * the value untouched. convert, the Unit entry point, hands both units to
 * UnitConverter.convertBetween, which chains the source unit's toBaseUnits into the target unit's
 * fromBaseUnits.
 */
package casio.f.g.acceleration;

import android.content.Context;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.CharArrayReader;
import java.io.CharConversionException;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.FilterReader;
import java.io.FilterWriter;
import java.io.InvalidObjectException;
import java.io.ObjectStreamField;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StreamTokenizer;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.Buffer;
import java.nio.BufferOverflowException;
import java.nio.BufferUnderflowException;
import java.nio.CharBuffer;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.LongBuffer;
import java.nio.ReadOnlyBufferException;
import java.nio.ShortBuffer;

import casio.units.math.DecimalConstants;
import casio.units.math.DecimalFormatter;
import casio.units.math.Unit;

public abstract class AccelerationUnit extends Unit {
    /**
     * Starts at ONE and is overwritten by subclass constructors; this initializer runs before a
     * subclass constructor body, so the setBase call there is the value that sticks. A null factor
     * makes toBaseUnits throw NullPointerException, and a zero factor makes fromBaseUnits throw
     * ArithmeticException.
     */
    private BigDecimal factor = BigDecimal.ONE;

    public static BigDecimal zero() {
        return BigDecimal.ZERO;
    }

    /**
     * Exact multiply whose result scale is the sum of both scales, so no rounding happens here;
     * for a Gee, 2 becomes 19.61330 with scale 5.
     */
    public BigDecimal toBaseUnits(BigDecimal valueInUnits) {
        return valueInUnits.multiply(factor);
    }

    /**
     * The quotient is rounded to exactly 30 decimal places, so a non-terminating result loses its
     * tail and a round trip can differ in the last digit; for a Gee, 19.6133 becomes 2 followed by
     * 30 zero decimals.
     */
    public BigDecimal fromBaseUnits(BigDecimal valueInBase) {
        return valueInBase.divide(factor, 30, RoundingMode.HALF_UP);
    }

    @Override
    public BigDecimal convert(Context context, BigDecimal valueInUnits, Unit to) {
        // The Context argument is unused; a target that is not an AccelerationUnit fails the cast
        // with ClassCastException.
        return UnitConverter.convertBetween(valueInUnits, this, (AccelerationUnit) to);
    }

    @Override
    public boolean isValid(String value) {
        return DecimalFormatter.isNumeric(value);
    }

    public ByteArrayOutputStream outputStream() {
        return null;
    }

    @Override
    public void setBase(BigDecimal factor) {
        // Replaces the factor of this instance only, which changes all later conversions on it;
        // Base ignores the factor entirely.
        this.factor = factor;
    }

    // Base unit: values pass through unchanged
    public static class Base extends AccelerationUnit {
        public BufferOverflowException overflowError;
        protected BufferUnderflowException underflowError;

        @Override
        public BigDecimal fromBaseUnits(BigDecimal valueInBase) {
            // Returned as is, keeping the input's scale, so converting into Base skips the
            // 30-place rounding of the division step.
            return valueInBase;
        }

        @Override
        public BigDecimal toBaseUnits(BigDecimal valueInUnits) {
            // Ignores factor too, so a setBase call on a Base instance has no effect on its
            // conversions.
            return valueInUnits;
        }
    }

    public static class Meter extends AccelerationUnit {
        public Meter(){
            // The factor comes from DecimalConstants.MILLI, so a Meter value is multiplied by that
            // constant on the way to base.
            super.setBase(DecimalConstants.MILLI);
        }

        private UnsatisfiedLinkError linkError(){
            return null;
        }
    }

    public static class Kilo extends AccelerationUnit{
        public BigDecimal amount;
        private String label;

        public Kilo(){
            super.setBase(DecimalConstants.KILO);
        }

        private BufferedOutputStream bufferedStream(){
            return null;
        }

        public InstantiationError instantiationError(){
            return null;
        }

        public CharSequence text(){
            return null;
        }

        public LongBuffer longBuffer(){
            return null;
        }
    }

    public static class Mega extends AccelerationUnit{
        protected OutOfMemoryError memoryError;
        private ArrayStoreException storeError;

        public Mega(){
            super.setBase(DecimalConstants.MEGA);
        }
    }

    public static class Micro extends AccelerationUnit{
        public Iterable items;
        private IntBuffer intBuffer;
        private IllegalStateException stateError;

        public Micro(){
            super.setBase(DecimalConstants.MICRO);
        }

        private UnsupportedEncodingException encodingError(){
            return null;
        }

        protected Error error(){
            return null;
        }

        protected Double number(){
            return null;
        }

        protected AssertionError assertionError(){
            return null;
        }
    }

    public static class Gal extends AccelerationUnit{
        public Gal(){
            // Uses the same DecimalConstants.MEGA factor as Mega, so a Mega-to-Gal conversion
            // multiplies and divides by one value and returns the input at scale 30.
            super.setBase(DecimalConstants.MEGA);
        }

        public Error error(){
            return null;
        }

        public OutputStreamWriter writer(){
            return null;
        }

        public ObjectStreamField streamField(){
            return null;
        }
    }

    public static class Gee extends AccelerationUnit{
        public Gee(){
            // With factor 9.80665, 1 Gee is 9.80665 in base, and a base value of 19.6133 converts
            // back to 2.
            super.setBase(new BigDecimal("9.80665"));
        }

        private IntBuffer intBuffer(){
            return null;
        }

        private NoSuchFieldException fieldError(){
            return null;
        }

        protected Thread thread(){
            return null;
        }
    }

    public static class Micrometer extends AccelerationUnit{
        public Comparable comparable;
        protected DoubleBuffer doubleBuffer;
        public IllegalAccessError accessError;
        protected FloatBuffer floatBuffer;

        public Micrometer(){
            // The string parses to 0.00001 with scale 5, so 300000 of these becomes 3.00000 in
            // base.
            super.setBase(new BigDecimal(".00001"));
        }

        public InstantiationError instantiationError(){
            return null;
        }
    }

    public static class MicroGee extends AccelerationUnit{
        public UnsupportedEncodingException encodingError;
        private UnsatisfiedLinkError linkError;

        public MicroGee(){
            // 1000000 of these times 0.00000980665 gives 9.80665000000 in base, the same base
            // value as 1 Gee.
            super.setBase(new BigDecimal("0.00000980665"));
        }
    }

    public static class DecaGee extends AccelerationUnit{
        public ClassFormatError formatError;

        public DecaGee(){
            // With 0.00980665, 1000 of these equals 9.80665000 in base; Ton and DecaGalileo use
            // the same factor, so conversions among the three return the input at scale 30.
            super.setBase(new BigDecimal("0.00980665"));
        }

        private StreamTokenizer tokenizer(){
            return null;
        }

        public DataOutputStream dataStream(){
            return null;
        }

        public UnknownError unknownError(){
            return null;
        }
    }

    public static class StandardGravity extends AccelerationUnit{
        private FileWriter fileWriter;
        private FileReader fileReader;

        public StandardGravity(){
            // Same 9.80665 factor as Gee and Galileo, so converting among these three yields the
            // input value at scale 30.
            super.setBase(new BigDecimal("9.80665"));
        }

        protected FloatBuffer floatBuffer(){
            return null;
        }
    }

    public static class Galileo extends AccelerationUnit{
        protected InvalidObjectException objectError;
        protected Comparable comparable;
        protected CharBuffer charBuffer;
        private ShortBuffer shortBuffer;

        public Galileo(){
            super.setBase(new BigDecimal("9.80665"));
        }
    }

    public static class DecaGalileo extends AccelerationUnit{
        public DecaGalileo(){
            super.setBase(new BigDecimal("0.00980665"));
        }

        private Character character(){
            return null;
        }

        public Error error(){
            return null;
        }
    }

    public static class PoundForce extends AccelerationUnit {
        public IllegalArgumentException argumentError;
        private ArrayIndexOutOfBoundsException indexError;

        public PoundForce(){
            // 1 of these is 8896.443230521 in base; converting 1 PoundForce to KiloPoundForce
            // divides that by 4448.2216152605 and gives 2.
            super.setBase(new BigDecimal("8896.443230521"));
        }

        protected PrintWriter printWriter(){
            return null;
        }

        public FilterReader filterReader(){
            return null;
        }
    }

    public static class KiloPoundForce extends AccelerationUnit {
        public BufferUnderflowException underflowError;
        protected NumberFormatException formatError;
        protected IllegalThreadStateException threadStateError;

        public KiloPoundForce(){
            super.setBase(new BigDecimal("4448.2216152605"));
        }

        private VerifyError verifyError(){
            return null;
        }

        private CharArrayReader charReader(){
            return null;
        }

        protected String text(){
            return null;
        }

        public Double number(){
            return null;
        }
    }

    public static class KilogramForce extends AccelerationUnit {
        public Byte byteValue;
        private ClassLoader classLoader;
        private StackTraceElement stackElement;

        public KilogramForce(){
            // 0.5 of these multiplied by 9806.65 gives 4903.325 in base, with scale 3.
            super.setBase(new BigDecimal("9806.65"));//9.80665 * 1000
        }

        public DataOutputStream dataStream(){
            return null;
        }
    }

    public static class SlugForce extends AccelerationUnit{
        protected ReadOnlyBufferException readOnlyError;
        public Buffer buffer;
        private Short shortValue;
        private StringIndexOutOfBoundsException indexError;

        public SlugForce(){
            // 2 of these give 0.276509908752 in base; dividing that by this factor returns 2 at
            // scale 30.
            super.setBase(new BigDecimal("0.138254954376"));
        }

        private CharConversionException conversionError(){
            return null;
        }
    }

    public static class PoundMassForce extends AccelerationUnit{
        public PoundMassForce(){
            // 1000 of these give 4448.2216152605000 in base, which KiloPoundForce.fromBaseUnits
            // turns into exactly 1 at scale 30.
            super.setBase(new BigDecimal("4.4482216152605"));
        }

        public VerifyError verifyError(){
            return null;
        }
    }

    public static class Ton extends AccelerationUnit{
        protected BigInteger bigInteger;
        protected FileWriter fileWriter;
        public ExceptionInInitializerError initError;
        protected File file;

        public Ton(){
            super.setBase(new BigDecimal("0.00980665"));
        }

        private OutputStreamWriter writer(){
            return null;
        }

        public BigDecimal amount(){
            return null;
        }

        protected NoClassDefFoundError classDefError(){
            return null;
        }
    }

    public static class Poundal extends AccelerationUnit{
        public ObjectStreamField streamField;
        protected BigInteger bigInteger;
        public VirtualMachineError machineError;
        private FilterWriter filterWriter;

        public Poundal(){
            // The factor carries 17 decimal places, so 4 of these give 1.11205540381512500 in
            // base, with scale 17.
            super.setBase(new BigDecimal("0.27801385095378125"));
        }

        protected LinkageError linkageError(){
            return null;
        }
    }

}
