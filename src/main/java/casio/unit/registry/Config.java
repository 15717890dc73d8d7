/*
 * Public class with two private exception fields and no methods.
 */
package casio.unit.registry;

import java.security.InvalidKeyException;

public class Config {
    private ClassNotFoundException classError;
    private InvalidKeyException keyError;
}
