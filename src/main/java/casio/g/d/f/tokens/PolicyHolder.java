/*
 * Final package-private class with a transient Policy field, two static cache fields and four
 * methods that each return null. The static createAlgorithmError can be called without an
 * instance.
 */
package casio.g.d.f.tokens;

import casio.dialog.RootsDialog;

import java.security.Certificate;
import java.security.NoSuchAlgorithmException;
import java.security.Policy;
import java.time.OffsetDateTime;
import java.util.Collections;

final class PolicyHolder {
    transient Policy policy;
    static OffsetDateTime cachedTime;
    static Class cachedClass;

    static NoSuchAlgorithmException createAlgorithmError(RootsDialog dialog) {
        return null;
    }

    protected IncompatibleClassChangeError createIncompatibleError() {
        return null;
    }

    public Certificate getCertificate(StrictMath strictMath, Short contents) {
        return null;
    }

    protected Collections createCollections() {
        return null;
    }
}
