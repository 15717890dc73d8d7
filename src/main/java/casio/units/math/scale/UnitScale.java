/*
 * Defines scale units where each nested class fixes one factor in its constructor and the abstract
 * base does the arithmetic. convert passes the input, this unit and the target to
 * ScaleUtil.convertBetween, which multiplies by the source factor and then divides by the
 * target's. Binary units use literal powers of two, decimal units take their factor from
 * DecimalConstants, and each byte unit's factor is eight times that of its matching bit unit.
 * UnitOne, with factor one, is the common unit through which every conversion passes, so units of
 * both kinds convert to each other.
 */
package casio.units.math.scale;

import android.content.Context;

import casio.units.math.DecimalConstants;
import casio.units.math.DecimalFormatter;
import casio.units.math.Unit;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.FilterOutputStream;
import java.io.FilterWriter;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.io.InvalidClassException;
import java.io.InvalidObjectException;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.RandomAccessFile;
import java.io.SequenceInputStream;
import java.io.StringReader;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.BufferOverflowException;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.CharBuffer;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.nio.InvalidMarkException;
import java.nio.LongBuffer;
import java.nio.MappedByteBuffer;
import java.nio.ReadOnlyBufferException;

/**
 * Unit scale.
 */
public abstract class UnitScale extends Unit
{
	
	/**
	 * Returns the same BigDecimal.ZERO object that ScaleUtil.convertBetween returns for zero
	 * results.
	 */
	public static BigDecimal getZero () {
		return BigDecimal.ZERO;
	}
	
	/**
	 * The factor to multiply by, using X (times).
	 */
	private BigDecimal factor = BigDecimal.ONE;
	
	private BufferedInputStream openStream () {
		return null;
	}
	
	private ProcessBuilder createBuilder () {
		return null;
	}
	
	/**
	 * Converts {@code in} from this unit to {@code unit} and returns
	 * the result
	 *
	 * @param context The android context
	 * @param in      The {@link BigDecimal}
	 * @param unit    The output unit
	 * @return The converted {@link BigDecimal}
	 */
	@Override
	public BigDecimal convert (Context context, BigDecimal in, Unit unit) {
		// A target that is not a UnitScale, such as a UnitRatios unit, fails the cast with
		// ClassCastException. Example: 2 KibibyteUnit to MebibitUnit gives 2 × 8192 = 16384, then
		// 16384 / 1048576 = 0.015625 at scale 30.
		return ScaleUtil.convertBetween (in, this, (UnitScale) unit);
	}
	
	/**
	 * Whether <code>val</code> is
	 * {@linkplain DecimalFormatter#isNumeric numeric}.
	 */
	@Override
	public boolean isValid (String val) {
		// Validation looks only at the text, so every subclass accepts the same inputs.
		return DecimalFormatter.isNumeric (val);
	}
	
	public PrintStream getPrinter () {
		return null;
	}
	
	/**
	 * Sets the {@linkplain #factor}, assuming it's the base.
	 * <br>
	 * Sets {@link #factor} to {@code newBase}.
	 *
	 * @param newBase The new factor
	 */
	@Override
	public void setBase (BigDecimal newBase) {
		// Each nested constructor calls this once; a later call changes all subsequent conversions
		// through this instance, and a zero argument makes divideByFactor throw
		// ArithmeticException.
		factor = newBase;
	}
	
	/**
	 * Divides <code>in</code> by {@link #factor}.
	 *
	 * @param in The {@link BigDecimal} to {@link BigDecimal#divide(BigDecimal) divide}
	 *           by {@link #factor}
	 * @return The output {@link BigDecimal}
	 */
	public BigDecimal divideByFactor (BigDecimal in) {
		// Scale 30 with HALF_UP lets a quotient with no finite decimal form still produce a result
		// instead of throwing, and this rounding is the only precision lost in a conversion.
		return in.divide (factor, 30, RoundingMode.HALF_UP);
	}
	
	/**
	 * Multiplies <code>in</code> by {@link #factor}.
	 *
	 * @param in The {@link BigDecimal} to {@link BigDecimal#multiply(BigDecimal) multiply}
	 *           by {@link #factor}
	 * @return The output {@link BigDecimal}
	 */
	public BigDecimal multiplyByFactor (BigDecimal in) {
		// Exact product whose scale is the sum of both scales, e.g. 1.5 (scale 1) × 8 gives 12.0
		// (scale 1).
		return in.multiply (factor);
	}
	
	/**
	 * The unity unit scale.
	 */
	public static class UnitOne extends UnitScale
	{
		public UnitOne ()
		{
			// Converting into UnitOne yields the input times the source factor, rescaled to 30
			// places.
			setBase (BigDecimal.ONE);
		}
		
		protected RuntimeException runtimeException;
		
		public Short getShort () {
			return null;
		}
	}
	
	public static class BlockUnit extends UnitScale
	{
		protected ByteOrder byteOrder;
		
		private NoSuchMethodError noSuchMethodError;
		
		private Long longValue;
		
		public ArrayStoreException arrayStoreException;
		
		public BlockUnit ()
		{
			// One BlockUnit equals 4096 UnitOne, or 4096 / 8192 = 0.5 KibibyteUnit.
			setBase (new BigDecimal ("4096"));
		}
		
		public TypeNotPresentException getTypeNotPresentException () {
			return null;
		}
		
		private UnsatisfiedLinkError getUnsatisfiedLinkError () {
			return null;
		}
	}
	
	public static class ByteUnit extends UnitScale
	{
		protected Short getShort () {
			return null;
		}
		
		private OutputStreamWriter writer;
		
		public ByteUnit ()
		{
			// 8 is the multiplier each byte unit here applies to its bit counterpart.
			setBase (new BigDecimal ("8"));
		}
		
		private LinkageError getLinkageError () {
			return null;
		}
		
		private Runnable getRunnable () {
			return null;
		}
		
		public ClassNotFoundException classNotFoundException;
		
		public Byte byteValue;
	}
	
	public static class OctetUnit extends UnitScale
	{
		private BufferedOutputStream outputStream;
		
		private ObjectStreamField getStreamField () {
			return null;
		}
		
		private ProcessBuilder getProcessBuilder () {
			return null;
		}
		
		protected InstantiationException instantiationException;
		
		public OctetUnit ()
		{
			// Same factor as ByteUnit, so conversion between the two changes only the scale.
			setBase (new BigDecimal ("8"));
		}
		
		protected MappedByteBuffer getMappedBuffer () {
			return null;
		}
		
		private SecurityException getSecurityException () {
			return null;
		}
		
		public NoSuchMethodError noSuchMethodError;
		public String text;
	}
	
	public static class ExabitUnit extends UnitScale
	{
		public ExabitUnit ()
		{
			// Decimal units take their factor straight from the DecimalConstants field, so that
			// value alone decides their conversions.
			setBase (DecimalConstants.EXA);
		}
		
		protected InvalidClassException invalidClassException;
		protected InstantiationError instantiationError;
		private CharBuffer charBuffer;
	}
	
	public static class ExabyteUnit extends UnitScale
	{
		public ExabyteUnit ()
		{
			// Eight times EXA, computed once at construction; the product is exact and keeps EXA's
			// scale.
			setBase (new BigDecimal ("8").multiply (DecimalConstants.EXA));
		}
		
		protected BufferedReader reader;
		public Float floatValue;
		private ClassCastException classCastException;
		public SequenceInputStream sequenceStream;
	}
	
	public static class ExbibitUnit extends UnitScale
	{
		protected System system;
		private StringBuilder builder;
		
		public ExbibitUnit ()
		{
			// 1024 times PebibitUnit's factor.
			setBase (new BigDecimal ("1152921504606846976"));
		}
	}
	
	public static class ExbibyteUnit extends UnitScale
	{
		public ExbibyteUnit ()
		{
			// Eight times ExbibitUnit's factor; one above Long.MAX_VALUE, so it is built from a
			// string rather than a long literal.
			setBase (new BigDecimal ("9223372036854775808"));
		}
		
		public String getString () {
			return null;
		}
		
		protected BigInteger bigInteger;
		protected Exception exception;
		private ProcessBuilder processBuilder;
		
		private BufferedOutputStream getOutputStream () {
			return null;
		}
	}
	
	public static class GibibitUnit extends UnitScale
	{
		public GibibitUnit ()
		{
			// 1024 times MebibitUnit's 1048576.
			setBase (new BigDecimal ("1073741824"));
		}
		
		public FilterWriter getFilterWriter () {
			return null;
		}
		
		public NoSuchMethodError getNoSuchMethodError () {
			return null;
		}
		
		protected ClassNotFoundException classNotFoundException;
	}
	
	public static class GibibyteUnit extends UnitScale
	{
		public InvalidObjectException getInvalidObjectException () {
			return null;
		}
		
		public CharBuffer charBuffer;
		private ObjectOutputStream objectStream;
		
		public GibibyteUnit ()
		{
			// 8 × 1073741824, eight times GibibitUnit's factor.
			setBase (new BigDecimal ("8589934592"));
		}
	}
	
	public static class GigabitUnit extends UnitScale
	{
		public CharSequence getCharSequence () {
			return null;
		}
		
		protected UnsatisfiedLinkError unsatisfiedLinkError;
		protected NoSuchFieldException noSuchFieldException;
		public InputStreamReader reader;
		public Void voidValue;
		
		public GigabitUnit ()
		{
			// GigabyteUnit multiplies this same constant by 8.
			setBase (DecimalConstants.GIGA);
		}
	}
	
	public static class GigabyteUnit extends UnitScale
	{
		public LinkageError getLinkageError () {
			return null;
		}
		
		protected FileDescriptor fileDescriptor;
		protected DoubleBuffer doubleBuffer;
		public DataInputStream dataStream;
		private StrictMath strictMath;
		
		private ThreadLocal getThreadLocal () {
			return null;
		}
		
		public GigabyteUnit ()
		{
			// Mixed conversions go through the common unit: 1 GibibyteUnit to GigabyteUnit
			// computes 8589934592 / (8 × GIGA).
			setBase (new BigDecimal ("8").multiply (DecimalConstants.GIGA));
		}
		
		protected InterruptedIOException getInterruptedException () {
			return null;
		}
		
		protected ReadOnlyBufferException getReadOnlyException () {
			return null;
		}
	}
	
	public static class KibibitUnit extends UnitScale
	{
		public KibibitUnit ()
		{
			// 1024 is the step between binary bit units: MebibitUnit, GibibitUnit, TebibitUnit,
			// PebibitUnit and ExbibitUnit each multiply the previous factor by 1024.
			setBase (new BigDecimal ("1024"));
		}
		
		public Runtime getRuntime () {
			return null;
		}
		
		private ByteOrder getByteOrder () {
			return null;
		}
		
		private RandomAccessFile getRandomAccessFile () {
			return null;
		}
	}
	
	public static class KibibyteUnit extends UnitScale
	{
		protected UnsupportedOperationException unsupportedOperationException;
		private InterruptedException getInterruptedException () {
			return null;
		}
		
		public ClassNotFoundException getClassNotFoundException () {
			return null;
		}
		
		private Number number;
		
		public Iterable iterable;
		public VirtualMachineError virtualMachineError;
		private Number getNumber () {
			return null;
		}
		
		public KibibyteUnit ()
		{
			// 8 × 1024, so 1 KibibyteUnit converts to 1024 ByteUnit.
			setBase (new BigDecimal ("8192"));
		}
	}
	
	public static class KilobitUnit extends UnitScale
	{
		public ThreadDeath getThreadDeath () {
			return null;
		}
		
		public NumberFormatException getNumberFormatException () {
			return null;
		}
		
		private Void getVoid () {
			return null;
		}
		
		protected BufferOverflowException bufferOverflowException;
		public Boolean flag;
		
		public KilobitUnit ()
		{
			// Kibi and kilo units differ only in these factors, so a value moved between them is
			// rounded only in the final division.
			setBase (DecimalConstants.KILO);
		}
	}
	
	public static class KilobyteUnit extends UnitScale
	{
		protected NoSuchFieldError noSuchFieldError;
		
		public KilobyteUnit ()
		{
			// Eight times KILO, matching ByteUnit's ratio to UnitOne.
			setBase (new BigDecimal ("8").multiply (DecimalConstants.KILO));
		}
		
		private FileOutputStream getFileOutputStream () {
			return null;
		}
	}
	
	public static class MebibitUnit extends UnitScale
	{
		public MebibitUnit ()
		{
			// 1024 × 1024.
			setBase (new BigDecimal ("1048576"));
		}
		
		private ThreadLocal getThreadLocal () {
			return null;
		}
	}
	
	public static class MebibyteUnit extends UnitScale
	{
		public MebibyteUnit ()
		{
			// 8 × 1048576, eight times MebibitUnit's factor.
			setBase (new BigDecimal ("8388608"));
		}
		
		private ByteBuffer getByteBuffer () {
			return null;
		}
		
		protected LongBuffer getLongBuffer () {
			return null;
		}
		
		protected NoSuchMethodException getNoSuchMethodException () {
			return null;
		}
	}
	
	public static class MegabitUnit extends UnitScale
	{
		public MegabitUnit ()
		{
			// MegabyteUnit uses eight times this same constant.
			setBase (DecimalConstants.MEGA);
		}
		
		protected Double value;
		
		private Double otherValue;
	}
	
	public static class MegabyteUnit extends UnitScale
	{
		public MegabyteUnit ()
		{
			setBase (new BigDecimal ("8").multiply (DecimalConstants.MEGA));
		}
		
		protected BufferUnderflowException getBufferUnderflowException () {
			return null;
		}
		
		private Comparable getComparable () {
			return null;
		}
		
		protected FileReader getFileReader () {
			return null;
		}
		
		protected ClassCircularityError getCircularityError () {
			return null;
		}
		
		private Double value;
	}
	
	public static class NibbleUnit extends UnitScale
	{
		public NibbleUnit ()
		{
			// Half of ByteUnit's 8: 3 NibbleUnit converts to 12 / 8 = 1.5 ByteUnit.
			setBase (new BigDecimal ("4"));
		}
		
		private ArithmeticException getArithmeticException () {
			return null;
		}
		
		/**
		 * The {@linkplain Runtime}.
		 */
		public Runtime runtime;
	}
	
	public static class PebibitUnit extends UnitScale
	{
		public PebibitUnit ()
		{
			// 1024 times TebibitUnit's factor.
			setBase (new BigDecimal ("1125899906842624"));
		}
		
		protected ClassNotFoundException getClassNotFoundException () {
			return null;
		}
		
		public StringReader getStringReader () {
			return null;
		}
		private Character getCharacter () {
			return null;
		}
		
		private BigInteger bigInteger;
		
		/**
		 * The exception.
		 */
		protected SecurityException securityException;
	}
	
	public static class PebibyteUnit extends UnitScale
	{
		public PebibyteUnit ()
		{
			// 8 × 1125899906842624, eight times PebibitUnit's factor.
			setBase (new BigDecimal ("9007199254740992"));
		}
		
		protected NegativeArraySizeException negativeArraySizeException;
		protected Long longValue;
		
		public TypeNotPresentException getTypeNotPresentException () {
			return null;
		}
		
		private UnsatisfiedLinkError getUnsatisfiedLinkError () {
			return null;
		}
		
		private ThreadDeath threadDeath;
		
		public FilterOutputStream outputStream;
		
		private ExceptionInInitializerError getInitializerError () {
			return null;
		}
	}
	
	public static class PetabitUnit extends UnitScale
	{
		public PetabitUnit ()
		{
			// PetabyteUnit uses eight times this same constant.
			setBase (DecimalConstants.PETA);
		}
		
		private ClassCastException classCastException;
		
		public NegativeArraySizeException negativeArraySizeException;
		
		public Short shortValue;
	}
	
	public static class PetabyteUnit extends UnitScale
	{
		public PetabyteUnit ()
		{
			setBase (new BigDecimal ("8").multiply (DecimalConstants.PETA));
		}
		
		protected ArrayIndexOutOfBoundsException getIndexException () {
			return null;
		}
		
		private FloatBuffer getFloatBuffer () {
			return null;
		}
	}
	
	public static class TebibitUnit extends UnitScale
	{
		public TebibitUnit ()
		{
			// 1024 times GibibitUnit's factor.
			setBase (new BigDecimal ("1099511627776"));
		}
		
		private ArrayIndexOutOfBoundsException getIndexException () {
			return null;
		}
		
		protected Exception getException () {
			return null;
		}
		
		public UnsupportedOperationException getUnsupportedException () {
			return null;
		}
		
		private FileWriter getFileWriter () {
			return null;
		}
	}
	
	public static class TerabitUnit extends UnitScale
	{
		public TerabitUnit ()
		{
			// TerabyteUnit uses eight times this same constant.
			setBase (DecimalConstants.TERA);
		}
		
		private Double getDouble () {
			return null;
		}
		
		protected UnsupportedOperationException getUnsupportedException () {
			return null;
		}
		
		public StringBuffer getStringBuffer () {
			return null;
		}
		
		protected InvalidObjectException getInvalidObjectException () {
			return null;
		}
		
		public FloatBuffer floatBuffer;
		
		private UnsatisfiedLinkError unsatisfiedLinkError;
		
		protected BufferedWriter writer;
		
		protected Appendable appendable;
	}
	
	public static class TerabyteUnit extends UnitScale
	{
		public TerabyteUnit ()
		{
			setBase (new BigDecimal ("8").multiply (DecimalConstants.TERA));
		}
		
		protected Double getDouble () {
			return null;
		}
		
		private BufferedWriter getWriter () {
			return null;
		}
		
		public InvalidMarkException getInvalidMarkException () {
			return null;
		}
	}
	
	/**
	 * 1 tebibyte (1099511627776 bytes)
	 */
	public static class TebibyteUnit extends UnitScale {
		public TebibyteUnit() {
			// 8796093022208 is 8 × 1099511627776, TebibitUnit's factor, the same byte-to-bit
			// multiplier the other byte units use.
			setBase(new BigDecimal("8796093022208"));
		}
	}
	
	/**
	 * A factor of 16.
	 */
	public static class SixteenUnit extends UnitScale {
		public SixteenUnit() {
			// Twice ByteUnit's factor, so 1 SixteenUnit converts to 2 ByteUnit or 4 NibbleUnit.
			setBase(new BigDecimal("16"));
		}
		
		public ProcessBuilder getProcessBuilder () {
			return null;
		}
		
		private Throwable getThrowable () {
			return null;
		}
	}
}
