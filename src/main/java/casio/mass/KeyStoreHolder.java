/*
 * Abstract base exposing a KeyStore reference and an InvalidMarkException to subclasses.
 */
package casio.mass;

import java.nio.InvalidMarkException;
import java.security.KeyStore;

abstract class KeyStoreHolder {
    protected KeyStore keyStore;
    public InvalidMarkException markException;
}
