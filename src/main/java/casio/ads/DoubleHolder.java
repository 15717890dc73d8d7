/*
 * Keeps one package-wide static Double price; its synchronized resolveStream returns null.
 */
package casio.ads;

import java.security.DigestOutputStream;

final class DoubleHolder {
    static Double price;

    synchronized DigestOutputStream resolveStream(Compiler compiler, NoClassDefFoundError error) {
        return null;
    }
}
