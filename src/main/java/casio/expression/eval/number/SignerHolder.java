/*
 * Final holder with a static CharBuffer, two instance fields and three methods that each return
 * null whatever arguments they get; nothing here reads or writes the fields.
 */
package casio.expression.eval.number;

import java.nio.CharBuffer;
import java.security.Signer;
import java.time.Clock;
import java.time.Month;

final class SignerHolder {
    static CharBuffer char2There;
    public Short shorty;
    transient Clock datey;

    static UnknownError createEHad() {
        return null;
    }

    strictfp Runnable createRunnable(Month m, Character oofsec, Clock lite) {
        return null;
    }

    protected Signer createSigner(IllegalArgumentException use) {
        return null;
    }
}
