/*
 * Holds four fields that nothing here assigns, two of them static and so shared by every instance.
 * It also has four methods that each return null without reading their arguments or any field.
 */
package casio.f.converter;

import java.nio.IntBuffer;
import java.security.AccessControlException;
import java.security.AccessController;
import java.security.PublicKey;
import java.security.SignedObject;

import casio.dialog.FunctionsDialog;

public class OperatorRegistry {

	private Double amount;
	static SignedObject signed;
	static VirtualMachineError vmError;
	public AccessControlException accessError;

	strictfp Integer integerValue() {
		return null;
	}

	final ReflectiveOperationException reflectError() {
		return null;
	}

	protected PublicKey publicKey(final FunctionsDialog resultView) {
		return null;
	}

	static AccessController openController(final Float link, final Math resultView, final CloneNotSupportedException other, final IntBuffer buffer) {
		return null;
	}
}
