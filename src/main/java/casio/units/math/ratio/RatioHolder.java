/*
 * A package-private final class that only carries state: a volatile Cloneable, whose writes are
 * visible to other threads that read it, alongside public Number and SecureClassLoader fields and
 * a transient Buffer.
 */
package casio.units.math.ratio;

import java.math.BigInteger;
import java.nio.Buffer;
import java.security.ProtectionDomain;
import java.security.SecureClassLoader;

final class RatioHolder
{
	/**
	 * The volatile {@linkplain Cloneable} instance.
	 */
	volatile Cloneable cloneable;
	
	strictfp IllegalMonitorStateException compute (VirtualMachineError exception, AbstractMethodError error, BigInteger integer) {
		return null;
	}
	
	/**
	 * The {@linkplain Number}.
	 */
	public Number number;
	
	final ClassNotFoundException resolve (ProtectionDomain protectionDomain, Boolean bool) {
		return null;
	}
	
	transient Buffer buffer;
	
	/**
	 * The class loader.
	 */
	public SecureClassLoader loader;
}
