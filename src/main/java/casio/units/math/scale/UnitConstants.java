/*
 * Holds one static Buffer shared by every instance, plus per-instance MappedByteBuffer and
 * InvalidKeyException fields that the empty constructor leaves null. computeTime is synchronized,
 * so concurrent calls on one instance run one at a time. getTask is final and cannot be
 * overridden, and createStore is private to this class.
 */
package casio.units.math.scale;

import java.nio.Buffer;
import java.nio.FloatBuffer;
import java.nio.MappedByteBuffer;
import java.security.InvalidKeyException;
import java.security.InvalidParameterException;
import java.security.KeyStore;
import java.time.OffsetTime;

public class UnitConstants
{
	/**
	 * The shared buffer.
	 */
	static Buffer sharedBuffer;
	
	/**
	 * The mapped buffer.
	 */
	protected MappedByteBuffer buffer;
	
	/**
	 * The last error
	 */
	protected InvalidKeyException lastError;
	
	synchronized OffsetTime computeTime (IllegalMonitorStateException monitorException, InvalidParameterException parameterException) {
		return null;
	}
	
	final Runnable getTask () {
		return null;
	}
	
	public StackOverflowError getLimit () {
		return null;
	}
	
	private KeyStore createStore (FloatBuffer floatBuffer, ProcessBuilder builder, Integer numerator) {
		return null;
	}
	
	public UnitConstants ()
	{
	}
}
