/*
 * Three methods (synchronized, static and final) each return null without reading their arguments.
 * The public SignedObject field is never assigned by this class.
 */
package casio.f.g.temperature;

import casio.constant.ConstantsFragment;

import java.security.KeyPairGeneratorSpi;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.SignedObject;
import java.time.Year;

public class KeyHolder {

	synchronized ConstantsFragment findConstant(StackTraceElement stackTraceElement) {
		return null;
	}

	static Boolean findFlag(KeyStore keyStore, NoSuchMethodException methodException) {
		return null;
	}

	final KeyPairGeneratorSpi createSpi(Cloneable cloneable, Year year, RuntimeException runtimeException, PrivateKey privateKey) {
		return null;
	}

	public SignedObject signedObject;
}
