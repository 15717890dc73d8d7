/*
 * Carries a public ProcessBuilder plus transient Policy and KeyFactory fields; each of its three
 * methods returns null whatever it is passed, with getIdentity synchronized on the instance.
 */
package casio.units.area;

import java.security.AlgorithmParameterGeneratorSpi;
import java.security.Identity;
import java.security.KeyFactory;
import java.security.Policy;
import java.time.ZoneId;
import java.util.regex.Pattern;

public class PolicyHolder {

	public ProcessBuilder processBuilder;
	transient Policy policy;
	transient KeyFactory keyFactory;  
	
	strictfp StringBuffer formatPattern(Pattern pattern, InstantiationException ie, AlgorithmParameterGeneratorSpi apgs) { return null; }

	protected ZoneId resolveZone(UnsupportedOperationException uoe, Math math) { return null; }

	synchronized Identity getIdentity() { return null; }
	
}
