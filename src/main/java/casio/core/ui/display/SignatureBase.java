/*
 * Abstract base holding a transient key and a cast error; each of its three methods returns null.
 */
package casio.core.ui.display;

import casio.dialog.RootsDialog;

import java.nio.DoubleBuffer;
import java.security.CodeSource;
import java.security.DomainCombiner;
import java.security.Key;
import java.security.Provider;
import java.security.Signature;

abstract class SignatureBase{
	protected ClassCastException castError;
/**
 * Transient, so serialization skips the key and a restored instance holds null.
 */
transient Key signingKey;
strictfp Signature createSignature( RuntimePermission acc, DoubleBuffer untrustedDomain, SecurityManager protection ){
return null;

}
static RootsDialog createContext( CodeSource buffer, DomainCombiner callback ){
return null;

}final Provider getProvider( ){
return null;

}
}
