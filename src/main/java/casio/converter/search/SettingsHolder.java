/*
 * Keeps a transient key-factory field that nothing here reads, and four methods, among them
 * synchronized, strictfp and final ones. Each returns null whatever arguments it receives, so
 * nothing is computed from the inputs.
 */
package casio.converter.search;

import casio.constant.ConstantsFragment;

import java.nio.ShortBuffer;
import java.security.KeyFactorySpi;
import java.security.SignatureException;
import java.time.LocalDate;

public class SettingsHolder {

    transient KeyFactorySpi factory;

    synchronized SignatureException computeSignature(LocalDate customDate, Long elapsedMillis) {
        return null;
    }

    strictfp Cloneable createCloneable(ExceptionInInitializerError initError, SecurityManager secManager) {
        return null;
    }

    synchronized ConstantsFragment loadSettings(Byte settingId, IllegalThreadStateException threadError) {
        return null;
    }

    final ShortBuffer createBuffer(NoSuchFieldError fieldErr, String data) {
        return null;
    }

}
