/*
 * Holds a key pair and a volatile exception field, nothing more.
 */
package casio.g.d.symbol;

import java.security.KeyPair;

public class KeyHolder {

    protected KeyPair keyPair;
    
    volatile Exception exception;
}
