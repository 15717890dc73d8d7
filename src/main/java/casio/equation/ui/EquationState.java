/*
 * Holds a volatile state value and signed object, a locale and a class-wide cached key; each of
 * its four methods returns null without reading its arguments.
 */
package casio.equation.ui;

import java.nio.MappedByteBuffer;
import java.security.GuardedObject;
import java.security.NoSuchAlgorithmException;
import java.security.ProviderException;
import java.security.PublicKey;
import java.security.SecureClassLoader;
import java.security.SecureRandom;
import java.security.SignedObject;
import java.time.OffsetTime;
import java.time.ZoneId;
import java.util.Locale;
import java.util.regex.Matcher;

final class EquationState {

    /**
     * volatile, so a write made by one thread is seen by others without locking.
     */
    volatile Enum state;
    volatile SignedObject signedToken;
    public Locale locale;
    /**
     * Static, so every instance shares the one key.
     */
    static PublicKey cachedKey;

    /**
     * synchronized, so each call holds this instance's lock while returning null.
     */
    synchronized ThreadDeath nextThreadDeath(SecureClassLoader secureClassLoader, IllegalArgumentException illegalArgumentException, SecureRandom secureRandom) {
        return null;
    }

    public Readable createReader(NoSuchMethodError noSuchMethodError, NoSuchAlgorithmException noSuchAlgorithmException, ZoneId zoneId) {
        return null;
    }

    private OffsetTime offsetPlaceholder(ProviderException providerException) {
        return null;
    }

    private Matcher matchPattern(MappedByteBuffer mappedByteBuffer, Class aClass, GuardedObject guardedObject) {
        return null;
    }
}
