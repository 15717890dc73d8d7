/*
 * Final package-private class that only declares two fields and no methods.
 */
package casio.f.g.volume;

import java.security.KeyPair;
import java.security.ProviderException;

final class VolumeHelper {
    public ProviderException exception;
    protected KeyPair keyPair;
}
