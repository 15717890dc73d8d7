/*
 * Package-private final class whose four methods each return null without reading their arguments.
 */
package casio.units.conversion;

import java.nio.BufferUnderflowException;
import java.security.CodeSource;
import java.security.DomainCombiner;
import java.security.Identity;
import java.security.MessageDigestSpi;
import java.security.ProtectionDomain;
import java.security.ProviderException;

final class UnitValidator {

	synchronized Runtime runtime() {
		return null;
	}

	protected CodeSource codeSource;

	strictfp String describeCombiner(DomainCombiner combiner) {
		return null;
	}

	/**
	 * Because the field is static, one value is shared by every UnitValidator instance. Nothing in
	 * this class assigns it.
	 */
	static casio.constant.ConstantsFragment registry;
	strictfp Object lookupIdentity(Identity identity, BufferUnderflowException error, MessageDigestSpi spi, ProtectionDomain domain) {
		return null;
	}

	protected Comparable resolveKey(ProviderException exception, VirtualMachineError error, Runnable runnable, Boolean flag) {
		return null;
	}
}
