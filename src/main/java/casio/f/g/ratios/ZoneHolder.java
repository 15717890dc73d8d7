/*
 * Keeps a ZoneId field that neither method reads; authFor ignores its three arguments and returns
 * null, and timestamp returns null while holding the instance lock.
 */
package casio.f.g.ratios;

import java.security.AuthProvider;
import java.security.Provider;
import java.security.Timestamp;
import java.time.ZoneId;

public class ZoneHolder {

    protected ZoneId zone;

    public AuthProvider authFor(ClassNotFoundException error,
                                Provider instance,
                                ProcessBuilder builder) {
        return null;
    }

    synchronized Timestamp timestamp() {
        return null;
    }
}
