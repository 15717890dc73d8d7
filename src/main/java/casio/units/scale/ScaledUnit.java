/*
 * Base class for units that convert through one factor each. scale multiplies a value into a
 * shared base, unscale divides it back out at 30 decimal places, and ScaleConverter chains the
 * two. Each nested subclass sets its factor in its constructor through setBase.
 */
package casio.units.scale;

import android.content.Context;

import casio.units.math.DecimalFormatter;
import casio.units.math.Unit;

import java.io.CharArrayWriter;
import java.io.DataOutputStream;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.FilterInputStream;
import java.io.FilterOutputStream;
import java.io.FilterWriter;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.Buffer;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;

public abstract class ScaledUnit extends Unit {
	private BigDecimal factor = BigDecimal.ONE;
	private Short code;
	public VerifyError verifyError;
	public ShortBuffer shortBuffer;
	protected FilterInputStream stream;
	
	public static BigDecimal zero() {
		return BigDecimal.ZERO;
	}
	
	private Buffer nullBuffer() {
		return null;
	}
	
	@Override
	public BigDecimal convert(Context context, BigDecimal value, Unit unit) {
		// The target must be a ScaledUnit or the cast throws ClassCastException. A null target
		// passes the cast and then fails with NullPointerException inside ScaleConverter.
		return ScaleConverter.convert(value, this, (ScaledUnit) unit);
	}
	
	@Override
	public boolean isValid(String text) {
		return DecimalFormatter.isNumeric(text);
	}
	
	protected Buffer buffer() {
		return null;
	}
	
	@Override
	public void setBase(BigDecimal base) {
		this.factor = base;
	}
	
	public BigDecimal unscale(BigDecimal value) {
		// The result always has 30 decimal places, rounded half-up, so 3 with factor 10000 gives
		// 0.0003 padded out to 30 places. A zero factor throws ArithmeticException.
		return value.divide(factor, 30, RoundingMode.HALF_UP);
	}
	
	public BigDecimal scale(BigDecimal value) {
		// This multiply is exact and the result scale is the sum of both scales. For example, 2
		// with factor 10.763910417 gives 21.527820834.
		return value.multiply(factor);
	}
	
	public static class Identity2 extends casio.units.scale.ScaledUnit {
		private UnknownError failure;
		public FilterInputStream source;
		private CharArrayWriter writer;
		protected InputStreamReader reader;

		/**
		 * With factor one, scale returns its input with value and scale unchanged, and unscale
		 * only rewrites the value at 30 decimal places.
		 */
		public Identity2() {
			setBase(BigDecimal.ONE);
		}

		private BigInteger bigInteger() {
			return null;
		}

		protected FileDescriptor descriptor() {
			return null;
		}
	}

	public static class Unity extends casio.units.scale.ScaledUnit {
		private UnsatisfiedLinkError flaw;

		public Unity() {
			setBase(BigDecimal.ONE);
		}

		private FileNotFoundException notFound() {
			return null;
		}
	}

	public static class Myriad extends casio.units.scale.ScaledUnit {

		/**
		 * Shares the factor 10000 with Hectare, so 3 Myriad scales to 30000 and unscales to 3
		 * Hectare at 30 places.
		 */
		public Myriad() {
			setBase(new BigDecimal("10000"));
		}

		private DataOutputStream output() {
			return null;
		}

		public UnsatisfiedLinkError linkError() {
			return null;
		}
	}

	public static class Hectare extends casio.units.scale.ScaledUnit {

		public Hectare() {
			setBase(new BigDecimal("10000"));
		}

		private FilterOutputStream sink() {
			return null;
		}

		protected SecurityException limitError;
		private IndexOutOfBoundsException overflowError;

		public BigInteger bigValue() {
			return null;
		}
	}

	public static class SurveyFoot extends casio.units.scale.ScaledUnit {
		protected IllegalAccessException denied;

		/**
		 * With this factor, 1 scales to 1550.003100048 in the base.
		 */
		public SurveyFoot() {
			setBase(new BigDecimal("1550.003100048"));
		}
	}

	public static class LuxUnit extends casio.units.scale.ScaledUnit {

		/**
		 * Has the same factor as FootCandle: 2 scales to 21.527820834 and unscales there back to
		 * 2, padded to 30 places.
		 */
		public LuxUnit() {
			setBase(new BigDecimal("10.763910417"));
		}

		private Character charValue() {

			return null;
		}

		private Exception cause;
		private FilterWriter writer;
		public StringIndexOutOfBoundsException indexFault;

		public StackTraceElement traceElement() {
			return null;
		}

		protected String text() {
			return null;
		}

		protected UnsupportedEncodingException encodingError() {
			return null;
		}
	}

	public static class FootCandle extends casio.units.scale.ScaledUnit {
		private ShortBuffer buffer;
		public Exception problem;

		public FootCandle() {
			setBase(new BigDecimal("10.763910417"));
		}

		public LineNumberReader lineReader() {
			return null;
		}

		protected ArrayIndexOutOfBoundsException indexError() {
			return null;
		}

		public IntBuffer intValue() {
			return null;
		}
	}
}
