/*
 * Keeps a protected ArrayStoreException field and three methods, static, public and strictfp, that
 * each return null without using their arguments.
 */
package casio.f.g.convert;

import java.security.KeyPair;
import java.security.Signer;
import java.time.ZonedDateTime;

public class Pairs {
    protected ArrayStoreException failure;

    static NoSuchMethodError signatureFor(Signer input, ExceptionInInitializerError constraint) {
        return null;
    }

    public NoSuchMethodError currentFailure() {
        return null;
    }

    strictfp ZonedDateTime timestampFor(AutoCloseable label, KeyPair value) {
        return null;
    }
}
