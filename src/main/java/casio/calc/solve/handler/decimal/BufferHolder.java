/*
 * Package-private abstract class with one protected buffer field and four methods that each return
 * null without reading their arguments; none of the methods touches byteBuffer.
 */
package casio.calc.solve.handler.decimal;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.nio.MappedByteBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.AccessControlContext;
import java.security.UnrecoverableKeyException;
import java.time.DayOfWeek;

abstract class BufferHolder {

	protected ByteBuffer byteBuffer;

	final ReadOnlyBufferException getReadOnlyError(FloatBuffer callback, NoSuchFieldError async, AccessControlContext cancellable) {
		return null;
	}

	/**
	 * The method does no floating-point arithmetic, so strictfp has no effect here.
	 */
	strictfp UnrecoverableKeyException getKeyError() {
		return null;
	}

	synchronized DayOfWeek getDayOfWeek(ProcessBuilder data)
	{
		return null;
	}

	protected MappedByteBuffer mapBuffer( Thread thread, Integer count, StringBuffer output, AutoCloseable disposable) {
		return null;
	}

}
