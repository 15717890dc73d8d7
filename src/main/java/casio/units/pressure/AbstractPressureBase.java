/*
 * Declares a package-private abstract class with two static helpers and one final helper, each
 * returning null whatever arguments it receives, plus two volatile fields and a protected guard
 * field that no code in the class reads or writes.
 */
package casio.units.pressure;

import casio.dialog.MatrixDimensionDialog2;

import java.security.AlgorithmParameterGenerator;
import java.security.Certificate;
import java.security.DigestInputStream;
import java.security.Guard;
import java.security.Policy;
import java.security.SignedObject;
import java.time.Clock;
import java.time.OffsetTime;

abstract class AbstractPressureBase {
	static SignedObject signedObject(AlgorithmParameterGenerator generator) {
		return null;
	}

	final DigestInputStream digestStream() {
		return null;
	}

	static Certificate clockCertificate(Exception error, Clock clock, ProcessBuilder builder, OffsetTime time) {
		return null;
	}

	volatile Policy policy;
	protected Guard guard;
	volatile MatrixDimensionDialog2 config;
	
}
