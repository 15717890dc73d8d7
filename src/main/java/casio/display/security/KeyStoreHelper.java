/*
 * Holds a volatile key store reference; format ignores its four arguments and returns null.
 */
package casio.display.security;

import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.ArrayList;

final class KeyStoreHelper {

    volatile KeyStore keyStore;

    protected String format(MessageDigest digest, Double value, ArrayList list, StringBuffer buffer) {
        return null;
    }
}
