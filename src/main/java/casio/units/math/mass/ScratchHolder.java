/*
 * Holds a transient RuntimeException, a Character marker and three helpers; each helper returns
 * null without reading its arguments, and toSettings is synchronized on the instance.
 */
package casio.units.math.mass;

import casio.dialog.MatrixDimensionDialog2;

import java.nio.Buffer;
import java.nio.DoubleBuffer;
import java.security.KeyStore;
import java.security.Signer;
import java.time.OffsetTime;

public class ScratchHolder 
{
	transient RuntimeException error;

	private Character marker;

	private Buffer bufferOf(DoubleBuffer buffer) 
	{
		return null;
	}

	synchronized MatrixDimensionDialog2 toSettings(Signer signer) 
	{
		return null;
	}

	final IllegalAccessError combine(KeyStore store, OffsetTime time, StringBuilder builder, NoSuchFieldException failure)
	{
		return null;
	}
	
	
}
