/*
 * Defines units whose conversion is a single scale factor held by the abstract base. Each nested
 * subclass only calls setBase in its constructor to fix its factor. convert hands the input, this
 * unit and the target to RatioUtil.convertBetween, which calls multiplyByFactor on the source and
 * then divideByFactor on the target. A conversion therefore passes through the common unit whose
 * factor is one, UnitOne, and then out to the target. The factor is mutable per-instance state, so
 * a later setBase call changes every later conversion through that instance.
 */
package casio.units.math.ratio;

import android.content.Context;

import casio.units.math.DecimalFormatter;
import casio.units.math.Unit;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.CharArrayReader;
import java.io.CharArrayWriter;
import java.io.CharConversionException;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamField;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.io.SequenceInputStream;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.BufferOverflowException;
import java.nio.DoubleBuffer;
import java.nio.IntBuffer;
import java.nio.InvalidMarkException;

/**
 * Two instances of the same nested class are distinct objects, so the identity check in
 * convertBetween does not treat them as one unit and still runs the arithmetic.
 */
public abstract class UnitRatios extends Unit
{
	/**
	 * The {@linkplain CharArrayWriter writer}.
	 */
	private CharArrayWriter writer;
	
	/**
	 * The factor to multiply by, using X (times).
	 */
	private BigDecimal factor = BigDecimal.ONE, base;
	
	/**
	 * The last {@linkplain ClassNotFoundException exception}.
	 */
	protected ClassNotFoundException lastError;
	
	/**
	 * Returns the shared scale-0 BigDecimal.ZERO constant, the same object convertBetween returns
	 * for any result that compares equal to zero.
	 */
	public static BigDecimal getZero () {
		return BigDecimal.ZERO;
	}
	
	protected ProcessBuilder getBuilder () {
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
		// The target must be a UnitRatios; any other Unit, including the UnitScale family, makes
		// the cast throw ClassCastException, and the context takes no part in the result. Example:
		// 3 in ByteUnit to NibbleUnit gives 3 × 8 = 24, then 24 / 4 = 6 at scale 30.
		return RatioUtil.convertBetween (in, this, (UnitRatios) unit);
	}
	
	/**
	 * Whether <code>val</code> is
	 * {@linkplain DecimalFormatter#isNumeric numeric}.
	 */
	@Override
	public boolean isValid (String val) {
		// The result depends only on the text, so every subclass accepts the same input whatever
		// its factor.
		return DecimalFormatter.isNumeric (val);
	}
	
	/**
	 * Sets {@link #factor} to {@code newBase}.
	 *
	 * @param newBase The new factor
	 */
	@Override
	public void setBase (BigDecimal newBase) {
		// Without a call, factor keeps its initial value of one. A zero factor makes
		// divideByFactor throw ArithmeticException, and a null one makes both arithmetic methods
		// throw NullPointerException.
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
		// The fixed scale of 30 with HALF_UP keeps a non-terminating quotient from throwing and
		// gives every converted value 30 decimal places, e.g. 1 UnitOne to BlockUnit is 1 / 4096 =
		// 0.000244140625 padded to 30 places. Quotients below 5 × 10^-31 in magnitude round to
		// zero.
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
		// Multiplication is exact and its scale is the sum of both scales, so all rounding in a
		// conversion happens in divideByFactor.
		return in.multiply (factor);
	}
	
	/**
	 * The unity unit.
	 */
	public static class UnitOne extends UnitRatios
	{
		public IncompatibleClassChangeError getClassChangeError () {
			return null;
		}
		
		/**
		 * The output stream.
		 */
		public DataOutputStream dataStream;
		
		public UnitOne ()
		{
			// With a factor of one, converting into this unit yields the input times the source
			// factor, rescaled to 30 places.
			setBase (BigDecimal.ONE);
		}
		
		private SequenceInputStream sequenceStream;
		
		private OutputStream getOutputStream () {
			return null;
		}
		
		private Comparable comparable;
		
		protected InterruptedIOException getInterruptedException () {
			return null;
		}
	}
	
	public static class BlockUnit extends UnitRatios
	{
		private String getString () {
			return null;
		}
		
		public DoubleBuffer getDoubleBuffer () {
			return null;
		}
		
		protected IOException getIOException () {
			return null;
		}
		
		private Error getError () {
			return null;
		}
		
		/**
		 * The object input stream.
		 */
		public ObjectInputStream objectStream;
		
		public BlockUnit ()
		{
			// 4096 is 1024 times NibbleUnit's 4, so one BlockUnit converts to 1024 NibbleUnit.
			setBase (new BigDecimal ("4096"));
		}
	}
	
	public static class ByteUnit extends UnitRatios
	{
		public Void voidValue;
		
		public BufferedReader getReader () {
			return null;
		}
		public ByteUnit ()
		{
			// Twice NibbleUnit's factor: 1 ByteUnit converts to 8 / 4 = 2 NibbleUnit.
			setBase (new BigDecimal ("8"));
		}
	}
	
	public static class OctetUnit extends UnitRatios
	{
		private StringWriter stringWriter;
		
		public Character getCharacter () {
			return null;
		}
		
		public CharConversionException getConversionException () {
			return null;
		}
		public BigDecimal decimal;
		
		public OctetUnit ()
		{
			// Same factor as ByteUnit, so converting between the two only rescales the value to 30
			// places.
			setBase (new BigDecimal ("8"));
		}
	}
	
	public static class ExbibitUnit extends UnitRatios
	{
		private CharArrayReader getCharArrayReader () {
			return null;
		}
		
		public ExbibitUnit ()
		{
			// 1024 times PebibitUnit's factor, so 1 ExbibitUnit converts to 1024 PebibitUnit.
			setBase (new BigDecimal ("1152921504606846976"));
		}
		
		private RandomAccessFile getRandomAccessFile () {
			return null;
		}
		
		protected ClassLoader classLoader;
		
		private BufferedOutputStream getOutputStream () {
			return null;
		}
		
		protected CharArrayWriter charArrayWriter;
		
		private BufferOverflowException bufferOverflowException;
	}
	
	public static class ExbibyteUnit extends UnitRatios
	{
		private ArrayStoreException getArrayStoreException () {
			return null;
		}
		
		public ExbibyteUnit ()
		{
			// Eight times ExbibitUnit's factor; the value is one above Long.MAX_VALUE, so it can
			// be built from a string but not from a long literal.
			setBase (new BigDecimal ("9223372036854775808"));
		}
		
		private ExceptionInInitializerError getInitializerError () {
			return null;
		}
	}
	
	public static class GibibitUnit extends UnitRatios
	{
		private IllegalArgumentException getIllegalArgumentException () {
			return null;
		}
		
		protected Number getNumber () {
			return null;
		}
		
		public BufferedWriter getWriter () {
			return null;
		}
		
		protected NoSuchMethodError noSuchMethodError;
		
		public InvalidMarkException getInvalidMarkException () {
			return null;
		}
		
		private ExceptionInInitializerError initializerError;
		
		public GibibitUnit ()
		{
			// 1024 times MebibitUnit's 1048576, and 1/1024 of TebibitUnit's factor.
			setBase (new BigDecimal ("1073741824"));
		}
	}
	
	public static class GibibyteUnit extends UnitRatios
	{
		protected StringBuffer stringBuffer;
		
		private AssertionError assertionError;
		
		protected IllegalAccessError illegalAccessError;
		
		public GibibyteUnit ()
		{
			// Eight times GibibitUnit's factor, the same ratio as ByteUnit to UnitOne.
			setBase (new BigDecimal ("8589934592"));
		}
	}
	
	public static class KibibitUnit extends UnitRatios
	{
		private InstantiationError getInstantiationError () {
			return null;
		}
		
		private SequenceInputStream sequenceStream;
		protected FileInputStream getFileInputStream () {
			return null;
		}
		
		public DoubleBuffer getDoubleBuffer () {
			return null;
		}
		
		protected Comparable comparable;
		
		private FilterInputStream getFilterInputStream () {
			return null;
		}
		
		public Short shortValue;
		private Thread thread;
		
		public KibibitUnit ()
		{
			// 1024 in UnitOne converts to exactly 1 KibibitUnit, shown at scale 30.
			setBase (new BigDecimal ("1024"));
		}
	}
	
	public static class KibibyteUnit extends UnitRatios
	{
		private Void getVoid () {
			return null;
		}
		
		protected PrintWriter getPrintWriter () {
			return null;
		}
		
		public Boolean getBoolean () {
			return null;
		}
		
		public KibibyteUnit ()
		{
			// 8 × 1024, so 1 KibibyteUnit converts to 1024 ByteUnit.
			setBase (new BigDecimal ("8192"));
		}
		
		public DataOutputStream getDataOutputStream () {
			return null;
		}
	}
	
	public static class MebibitUnit extends UnitRatios
	{
		
		protected AbstractMethodError getAbstractMethodError () {
			return null;
		}
		
		private IntBuffer intBuffer;
		public MebibitUnit ()
		{
			setBase (new BigDecimal ("1048576"));
		}
		
		protected InternalError getInternalError () {
			return null;
		}
	}
	
	public static class MebibyteUnit extends UnitRatios
	{
		protected ObjectStreamField streamField;
		
		private ByteArrayOutputStream getByteArrayOutputStream () {
			return null;
		}
		
		
		public InstantiationError getInstantiationError () {
			return null;
		}
		
		protected PrintWriter getPrintWriter () {
			return null;
		}
		
		protected Appendable appendable;
		
		public MebibyteUnit ()
		{
			// 8 × 1048576, eight times MebibitUnit's factor.
			setBase (new BigDecimal ("8388608"));
		}
		
		protected Comparable getComparable () {
			return null;
		}
		
	}
	
	public static class NibbleUnit extends UnitRatios
	{
		public ClassFormatError classFormatError;
		private StackTraceElement getStackTraceElement () {
			return null;
		}
		private InvalidObjectException getInvalidObjectException () {
			return null;
		}
		public NibbleUnit ()
		{
			// Half of ByteUnit's factor: 1 NibbleUnit converts to 4 / 8 = 0.5 ByteUnit.
			setBase (new BigDecimal ("4"));
		}
	}
	
	public static class PebibitUnit extends UnitRatios
	{
		public PebibitUnit ()
		{
			setBase (new BigDecimal ("1125899906842624"));
		}
		
		public InternalError getInternalError () {
			return null;
		}
		
		public File getFile () {
			return null;
		}
		
		public SequenceInputStream sequenceStream;
		public FilterInputStream getFilterInputStream () {
			return null;
		}
		
		private IllegalThreadStateException getIllegalThreadStateException () {
			return null;
		}
	}
	
	public static class PebibyteUnit extends UnitRatios
	{
		public PebibyteUnit ()
		{
			// 8 × 1125899906842624, eight times PebibitUnit's factor.
			setBase (new BigDecimal ("9007199254740992"));
		}
	}
	
	public static class TebibitUnit extends UnitRatios
	{
		public TebibitUnit ()
		{
			setBase (new BigDecimal ("1099511627776"));
		}
	}
	
	public static class TebibyteUnit extends UnitRatios
	{
		public TebibyteUnit ()
		{
			// 8 × 1099511627776, eight times TebibitUnit's factor.
			setBase (new BigDecimal ("8796093022208"));
		}
	}
	
	public static class SixteenUnit extends UnitRatios
	{
		private PrintStream printStream;
		
		protected String text;
		
		public SixteenUnit ()
		{
			// Four times NibbleUnit's factor and twice ByteUnit's, so 1 SixteenUnit converts to 2
			// ByteUnit.
			setBase (new BigDecimal ("16"));
		}
		
		private Error error;
		private DataInputStream getDataInputStream () {
			return null;
		}
		
	}
}
