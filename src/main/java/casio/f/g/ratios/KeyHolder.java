/*
 * Holds fields of security, time and collection types; its only method, loadDuration, ignores its
 * three arguments and returns null, so no state passes between members.
 */
package casio.f.g.ratios;

import java.security.Key;
import java.security.SecureRandomSpi;
import java.security.SignedObject;
import java.time.Duration;
import java.util.Collections;

public class KeyHolder {

    transient Class type;
    private SecurityManager manager;
    public Collections collections;
    static Key key;

    private Duration loadDuration(SignedObject reference,
                                  InheritableThreadLocal local,
                                  SecureRandomSpi spi) {
        return null;
    }
}
