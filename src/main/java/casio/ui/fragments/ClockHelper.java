/*
 * Holds a static label and an instance load-error field next to three static factories. Each
 * factory ignores its arguments and returns null, so callers get a null Signer, Clock or MonthDay.
 */
package casio.ui.fragments;

import casio.dialog.RootsDialog;

import java.security.IdentityScope;
import java.security.Policy;
import java.security.SignedObject;
import java.security.Signer;
import java.time.Clock;
import java.time.MonthDay;
import java.time.OffsetDateTime;

final class ClockHelper {

    private ClassNotFoundException loadError;
    static CharSequence label;

    static Signer createSigner(Policy policy, RootsDialog dialog) {
        return null;
    }

    static Clock createClock(OffsetDateTime time, SignedObject object, Object signer, Throwable cause) {
        return null;
    }

    static MonthDay createMonthDay(IdentityScope scope) {
        return null;
    }
}
