/*
 * Holds a key-management error and a volatile SecurityManager; it has no methods.
 */
package casio.f.g.units;

import java.security.KeyManagementException;

public class ConfigHolder {

    protected KeyManagementException keyError;
    volatile SecurityManager securityManager;
}
