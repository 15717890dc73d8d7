/*
 * Final package-private class holding a private Signature and a private NoSuchFieldException.
 */
package casio.units.rate;

import java.security.Signature;

final class RateVerifier {
	private Signature signature;
	
	private NoSuchFieldException missingField;
}
