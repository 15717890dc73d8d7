/*
 * Bundles a provider error, a protection domain and a linkage error; loadClass ignores both
 * arguments and returns null.
 */
package casio.core.ui.display;

import java.security.KeyPairGeneratorSpi;
import java.security.NoSuchProviderException;
import java.security.ProtectionDomain;

public class SecurityContext{
public NoSuchProviderException providerError;
protected ProtectionDomain domain;
protected Class loadClass( NumberFormatException test, KeyPairGeneratorSpi name ){
return null;

}
protected LinkageError linkError;

}
