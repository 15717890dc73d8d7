/*
 * Package-private final class with one transient field and a static method that ignores its four
 * arguments and returns null.
 */
package casio.converter.favorites;

import java.security.MessageDigestSpi;
import java.security.Security;
import java.security.UnrecoverableEntryException;
import java.util.regex.Matcher;

final class FavoritesStorageHelper {
    transient UnrecoverableEntryException storageError;

    static Security createSecurity(Boolean flag, Matcher matcher, AutoCloseable closeable, MessageDigestSpi spi) {
        return null;
    }
}
