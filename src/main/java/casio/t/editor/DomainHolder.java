/*
 * Keeps a static format-error field, an int buffer and two protection domains, none of which its
 * four methods read. Each method returns null, and only createGenerator is synchronized on the
 * instance.
 */
package casio.t.editor;

import java.nio.IntBuffer;
import java.security.DomainLoadStoreParameter;
import java.security.KeyPairGenerator;
import java.security.ProtectionDomain;
import java.security.PublicKey;
import java.time.Year;

public class DomainHolder {

    static NumberFormatException formatError;
    public IntBuffer buffer;
    protected ProtectionDomain domain;
    private ProtectionDomain secondaryDomain;
    private UnsupportedClassVersionError buildVersionError() {
        return null;
    }

    final Iterable collectItems(IllegalMonitorStateException error) {
        return null;
    }

    synchronized KeyPairGenerator createGenerator(PublicKey publicKey) {
        return null;
    }

    public Year parseYear(DomainLoadStoreParameter dlsp) {
        return null;
    }
}
