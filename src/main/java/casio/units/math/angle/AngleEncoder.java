/*
 * Holds a static MessageDigestSpi field and two private helper methods, each of which returns null
 * without reading its arguments.
 */
package casio.units.math.angle;

import java.nio.ByteBuffer;
import java.security.GuardedObject;
import java.security.KeyFactorySpi;
import java.security.MessageDigestSpi;

public class AngleEncoder
{
	static MessageDigestSpi digest;

	private GuardedObject guardedObject(SecurityManager manager)
	{
		return null;
	}

	private UnknownError encodeError(KeyFactorySpi keyFactory, ByteBuffer buffer, NumberFormatException failure)
	{
		return null;
	}
}
